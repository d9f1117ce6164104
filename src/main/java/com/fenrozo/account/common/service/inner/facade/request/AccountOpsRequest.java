/*
 * Request body of balance-changing operations such as receipt, hold and pay: user, account type
 * and currency, amount, and the business number, source and type. Only the user and the three
 * business fields carry @NotBlank; the others have no constraint in this class.
 */
package com.fenrozo.account.common.service.inner.facade.request;

import com.fenrozo.common.validator.constraint.NotBlank;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiParam;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 账务操作入参
 */
@Data
@ApiModel("账务操作入参")
public class AccountOpsRequest {

    @NotBlank
    @ApiParam(name = "用户Id", required = true)
    private String userId;

    @ApiParam(name = "账户类型")
    private String accountType;

    @ApiParam(name = "币种")
    private String currency;

    @ApiParam(name = "金额")
    private BigDecimal amount;

    @NotBlank
    @ApiParam(name = "业务编号", required = true)
    private String bizNo;

    @NotBlank
    @ApiParam(name = "业务来源", required = true)
    private String bizFrom;

    @NotBlank
    @ApiParam(name = "业务类型-客户端定义", required = true)
    private String bizType;
}
