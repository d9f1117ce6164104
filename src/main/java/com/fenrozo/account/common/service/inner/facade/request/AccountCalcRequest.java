/*
 * Request body for valuing users' funds in CNY: the user ids, which @NotBlank requires, and
 * optional currency and account-type lists that narrow the accounts counted.
 */
package com.fenrozo.account.common.service.inner.facade.request;

import com.fenrozo.common.validator.constraint.NotBlank;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.Data;

/**
 * 资金CNY测算查询
 */
@Data
@ApiModel
public class AccountCalcRequest {

    @ApiParam(name = "用户Ids", required = true)
    @NotBlank
    private List<String> userIds;

    @ApiParam(name = "币种")
    private List<String> currencies;

    @ApiParam(name = "账户类型")
    private List<String> accountTypes;
}
