package com.fenrozo.account.common.service.inner.facade;

import com.fenrozo.account.common.service.inner.facade.request.SystemAccountHistoryRequest;
import com.fenrozo.account.common.service.inner.facade.request.SystemAccountTransferRequest;
import com.fenrozo.account.common.service.inner.facade.response.SystemAccountHistoryData;
import com.fenrozo.account.common.service.inner.facade.response.SystemAccountTransferResponse;
import com.fenrozo.common.result.GenericResult;
import com.fenrozo.common.validator.constraint.Validate;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 系统账户 ops 接口
 */
@Api("账务操作接口")
@FeignClient(value = "ACCOUNT")
public interface SystemAccountOpsFacade {

    /**
     * 系统账户转账操作,入账
     */
    @PostMapping("/system/account/transfer")
    @ApiOperation("入账")
    GenericResult<SystemAccountTransferResponse> systemAccountTransfer(@Validate @RequestBody SystemAccountTransferRequest request);

    /**
     * 系统账户流水查询
     */
    @PostMapping("/system/account/history")
    @ApiOperation("流水")
    GenericResult<List<SystemAccountHistoryData>> systemAccountTransferHistory(@Validate @RequestBody SystemAccountHistoryRequest request);
}
