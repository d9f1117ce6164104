package com.fenrozo.account.common.service.inner.facade;

import com.fenrozo.account.common.service.inner.facade.request.AccountOpsRequest;
import com.fenrozo.account.common.service.inner.facade.request.AccountUnHoldRequest;
import com.fenrozo.common.result.GenericResult;
import com.fenrozo.common.validator.constraint.Validate;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 账务操作接口
 */
@Api("账务操作接口")
@FeignClient(value = "ACCOUNT")
public interface AccountOpsFacade {

    /**
     * 入账
     */
    @PostMapping("/receipt")
    @ApiOperation("入账")
    GenericResult<Boolean> receipt(@Validate @RequestBody AccountOpsRequest request);

    /**
     * 冻结
     */
    @PostMapping("/hold")
    @ApiOperation("冻结")
    GenericResult<Long> hold(@Validate @RequestBody AccountOpsRequest request);

    /**
     * 解冻支付
     */
    @PostMapping("/unHoldPay")
    @ApiOperation("解冻支付")
    GenericResult<Boolean> unHoldPay(@Validate @RequestBody AccountUnHoldRequest request);

    /**
     * 解冻回退
     */
    @PostMapping("/unHoldBack")
    @ApiOperation("解冻回退")
    GenericResult<Boolean> unHoldBack(@Validate @RequestBody AccountUnHoldRequest request);

    /**
     * 出账
     */
    @PostMapping("/pay")
    @ApiOperation("出账")
    GenericResult<Boolean> pay(@Validate @RequestBody AccountOpsRequest request);

}
