/*
 * Request body for the idempotent-result query, identifying one earlier account operation by user,
 * business number, source and type; each of the four fields is marked non-blank.
 */
package com.fenrozo.account.common.service.inner.facade.request;

import com.fenrozo.common.validator.constraint.NotBlank;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiParam;

import lombok.Data;

@Data
@ApiModel("幂等操作查询入参")
public class AccountOpsQueryRequest {

    @NotBlank
    @ApiParam(name = "用户Id", required = true)
    private String userId;

    @NotBlank
    @ApiParam(name = "业务编号", required = true)
    private String bizNo;

    @NotBlank
    @ApiParam(name = "业务来源", required = true)
    private String bizFrom;

    /**
     * The business type's values are defined by the calling client.
     */
    @NotBlank
    @ApiParam(name = "业务类型-客户端定义", required = true)
    private String bizType;
}
