/*
 * Carries a request to release a hold, naming the hold record by its id alongside the inherited
 * operation fields.
 */
package com.fenrozo.account.common.service.inner.facade.request;

import com.fenrozo.common.validator.constraint.NotBlank;

import io.swagger.annotations.ApiParam;
import lombok.Data;

/**
 * @description: 解冻申请
 */
@Data
public class AccountUnHoldRequest extends AccountOpsRequest{

    @ApiParam(value = "账务流水Id", required = true)
    @NotBlank
    private Long accountHoldId;
}
