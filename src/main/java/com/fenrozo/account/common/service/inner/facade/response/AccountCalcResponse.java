/*
 * One row of a CNY calculation: the user, the account type and currency the row covers, the summed
 * amount and its value in CNY.
 */
package com.fenrozo.account.common.service.inner.facade.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * 资金测算结果
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AccountCalcResponse {

    private String userId;

    private String accountType;

    private String currency;

    private BigDecimal amount;

    private BigDecimal cnyValue;
}
