/*
 * Returns a system account transfer's identifier and an integer result code.
 */
package com.fenrozo.account.common.service.inner.facade.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiParam;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Swagger annotations only label fields in API docs.
 */
@Data
@AllArgsConstructor @Builder
@NoArgsConstructor
@ApiModel
public class SystemAccountTransferResponse {

    /**
     * 转账Id
     */
    @ApiParam(name = "转账Id")
    private Long transferId;
    /**
     * 结果
     */
    @ApiParam(name = "结果")
    private Integer reason;

}
