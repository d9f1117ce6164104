/*
 * An account's state at a past time: the inherited account fields plus the owner's user id and the
 * time that was asked for.
 */
package com.fenrozo.account.common.service.inner.facade.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiParam;
import lombok.Data;

import java.util.Date;

/**
 * @description: 账户快照
 */
@ApiModel
@Data
public class SnapshotResponse extends AccountResponse {

    @ApiParam(name = "用户Id")
    private String userId;

    @ApiParam(name = "快照时间")
    private Date snapshotDate;
}
