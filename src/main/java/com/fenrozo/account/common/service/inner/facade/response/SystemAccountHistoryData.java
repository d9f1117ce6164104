/*
 * Holds one balance-change record of a system account as a plain Lombok data object, read through
 * the generated accessors. It pairs the available and hold balances before the change with the
 * changed amounts and the balances after it, plus the currency, an equivalent value and the
 * business source and reference fields that tie the change to its cause.
 */
package com.fenrozo.account.common.service.inner.facade.response;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * When built through the builder, cnytValue, amount and holdAmount start at zero unless set, so a
 * record built without them carries zero rather than null.
 */
@Data
@Builder @NoArgsConstructor @AllArgsConstructor
public class SystemAccountHistoryData {

    private Long id;

    /**
     * 系统用户号
     */
    private String userId;
    /**
     * 账户流水记录id
     */
    private Long accountId;
    /**
     * 操作类型，详见OperationType
     */
    private String operationType;

    /**
     * 业务来源，详见BizFrom
     */
    private String bizFrom;
    /**
     * 业务类型
     */
    private String bizType;
    /**
     * 关联业务标识
     */
    private String bizNo;
    /**
     * 子业务类型
     */
    private String subBizType;
    /**
     * 摘要，有需要人工介入的提示信息
     */
    private String remark;
    /**
     * 币种
     */
    private String currency;
    /**
     * 变更前账户可用余额
     */
    private BigDecimal prevAvailableBalance;
    /**
     * 变更前账户的冻结余额
     */
    private BigDecimal prevHoldBalance;
    /**
     * 等价人名币
     */
    @Builder.Default
    private BigDecimal cnytValue = BigDecimal.ZERO;

    /**
     * 变动的可用余额
     */
    @Builder.Default
    private BigDecimal amount = BigDecimal.ZERO;
    /**
     * 变动的冻结余额
     */
    @Builder.Default
    private BigDecimal holdAmount = BigDecimal.ZERO;
    
    /**
     * 变更后可用余额
     */
    private BigDecimal afterAvailableBalance;
    /**
     * 变更后冻结余额
     */
    private BigDecimal afterHoldBalance;

    private String context;

    private Date createTime;

    private Date updateTime;
}
