/*
 * Asks for one user's system-account history, optionally limited to one currency; userId is a Long
 * that @NotNull requires.
 */
package com.fenrozo.account.common.service.inner.facade.request;

import com.fenrozo.common.validator.constraint.NotNull;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiParam;
import lombok.Data;

/**
 * 系统账户流水查询
 */
@ApiModel("系统账户流水查询参数")
@Data
public class SystemAccountHistoryRequest {

    @ApiParam(name = "用户Id", required = true)
    @NotNull
    private Long userId;

    @ApiParam(name = "币种", required = false)
    private String currency;
}
