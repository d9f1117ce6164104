/*
 * Adds paging to the account query; pages count from 1, and unset values give the first page of
 * 10.
 */
package com.fenrozo.account.common.service.inner.facade.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiParam;

import lombok.Data;

/**
 * 账户分页查询
 */
@Data
@ApiModel
public class AccountPageQueryRequest extends AccountQueryRequest {

    @ApiParam(name = "页码")
    private Integer pageNo = 1;

    @ApiParam(name = "每页条数")
    private Integer pageSize = 10;
}
