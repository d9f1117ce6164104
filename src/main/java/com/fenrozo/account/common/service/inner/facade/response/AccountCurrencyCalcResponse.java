/*
 * Wraps a list of per-currency calculation results; the all-args constructor takes that list,
 * while the no-arg constructor leaves it null.
 */
package com.fenrozo.account.common.service.inner.facade.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 账户币种计算的Resp
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AccountCurrencyCalcResponse {

    private List<AccountCalcResponse> currencyResp;
}
