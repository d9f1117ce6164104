/*
 * Describes one account by id, type and currency, together with its total, available and held
 * balances.
 */
package com.fenrozo.account.common.service.inner.facade.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiParam;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @description: 账户信息
 */
@ApiModel
@Data
public class AccountResponse {

    @ApiParam(name = "账户Id")
    private Long accountId;

    @ApiParam(name = "账户类型")
    private String type;

    @ApiParam(name = "币种")
    private String currency;

    /**
     * Balances start at zero rather than null, so a response built without setting them reports 0
     * for each amount.
     */
    @ApiParam(name = "账户总额")
    private BigDecimal totalBalance = BigDecimal.ZERO;

    @ApiParam(name = "账户可用余额")
    private BigDecimal availableBalance = BigDecimal.ZERO;

    @ApiParam(name = "账户冻结金额")
    private BigDecimal holdBalance = BigDecimal.ZERO;
}
