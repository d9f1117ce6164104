/*
 * Carries a transfer operation, adding the destination account type, which must be non-blank, to
 * the inherited request fields.
 */
package com.fenrozo.account.common.service.inner.facade.request;

import com.fenrozo.common.validator.constraint.NotBlank;

import io.swagger.annotations.ApiParam;
import lombok.Data;

@Data
public class AccountTransferRequest extends AccountOpsRequest {

    @ApiParam(value = "目标账户", required = true)
    @NotBlank
    private String targetAccountType;
}
