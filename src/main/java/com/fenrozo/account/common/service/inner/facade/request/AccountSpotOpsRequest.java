package com.fenrozo.account.common.service.inner.facade.request;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Spot业务操作入参
 */
@Data
public class AccountSpotOpsRequest extends AccountOpsRequest {

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 操作后金额
     */
    private BigDecimal afterAmount;

}
