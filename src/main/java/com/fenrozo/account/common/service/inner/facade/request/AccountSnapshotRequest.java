package com.fenrozo.account.common.service.inner.facade.request;

import com.fenrozo.common.validator.constraint.NotBlank;
import com.fenrozo.common.validator.constraint.NotNull;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiParam;

import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 快照查询
 * */
@Data
@ApiModel
@AllArgsConstructor
@NoArgsConstructor
public class AccountSnapshotRequest {

    /**
     * 用户ID
     * */
    @ApiParam(name = "用户Ids", required = true)
    @NotBlank
    private List<String> userIds;

    /**
     * 币种
     * */
    @ApiParam(name = "币种")
    private List<String> currencies;

    /**
     * 账户类型
     * */
    @ApiParam(name = "账户类型")
    private List<String>  accountTypes;

    /**
     * 快照时间
     * */
    @ApiParam(name = "快照时间", required = true)
    @NotNull
    private Date snapshotDate;
}
