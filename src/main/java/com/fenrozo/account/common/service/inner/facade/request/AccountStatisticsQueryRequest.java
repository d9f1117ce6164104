package com.fenrozo.account.common.service.inner.facade.request;

import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.Data;

/**
 * 同资金账户统计查询
 */
@Data
public class AccountStatisticsQueryRequest {

    /**
     * 账户类型
     */
    @ApiParam(name = "账户类型", required = false)
    private String accountType;

    /**
     * 币种
     */
    @ApiParam(name = "币种", required = false)
    private String currency;

    /**
     * 排除用户id
     */
    @ApiParam(name = "排除用户id", required = false)
    private List<Long> excludeUserId;

}
