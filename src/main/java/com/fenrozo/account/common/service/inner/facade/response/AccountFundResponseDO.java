/*
 * Holds one fund account's type, total balance and currency; the generated all-args constructor
 * takes them in declared order: account type, total balance, currency.
 */
package com.fenrozo.account.common.service.inner.facade.response;

import io.swagger.annotations.ApiParam;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * @description: 资金账户信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AccountFundResponseDO {

    @ApiParam(name = "业务类型")
    private String accountType;

    @ApiParam(name = "账户总额")
    private BigDecimal totalBalance;

    @ApiParam(name = "币种")
    private String currency;
}
