/*
 * Filters for balance totals per account type: which types, one currency, and the user ids to
 * leave out, held as Long values.
 */
package com.fenrozo.account.common.service.inner.facade.request;

import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.Data;

/**
 * 账户类型余额统计查询
 */
@Data
public class AccountTypeBalanceStatisticsQueryRequest {

    @ApiParam(name = "账户类型")
    private List<String> accountTypes;

    @ApiParam(name = "币种")
    private String currency;

    @ApiParam(name = "排除用户id")
    private List<Long> excludeUserId;
}
