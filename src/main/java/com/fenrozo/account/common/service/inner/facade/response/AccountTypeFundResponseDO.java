/*
 * Funds of one account type in one currency, summed over accounts; the all-args constructor
 * follows field order: type, currency, total, available, hold. Tests expect total = available +
 * hold, e.g. 30 = 26 + 4.
 */
package com.fenrozo.account.common.service.inner.facade.response;

import io.swagger.annotations.ApiParam;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * @description: 账户类型资金信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AccountTypeFundResponseDO {

    @ApiParam(name = "账户类型")
    private String accountType;

    @ApiParam(name = "币种")
    private String currency;

    @ApiParam(name = "账户总额")
    private BigDecimal totalBalance;

    @ApiParam(name = "账户可用余额")
    private BigDecimal availableBalance;

    @ApiParam(name = "账户冻结金额")
    private BigDecimal holdBalance;
}
