package com.fenrozo.account.common.service.inner.facade;

import com.fenrozo.account.common.service.inner.facade.request.AccountCalcRequest;
import com.fenrozo.account.common.service.inner.facade.request.AccountOpsQueryRequest;
import com.fenrozo.account.common.service.inner.facade.request.AccountPageQueryRequest;
import com.fenrozo.account.common.service.inner.facade.request.AccountQueryRequest;
import com.fenrozo.account.common.service.inner.facade.request.AccountSnapshotRequest;
import com.fenrozo.account.common.service.inner.facade.request.AccountStatisticsQueryRequest;
import com.fenrozo.account.common.service.inner.facade.request.AccountTypeBalanceStatisticsQueryRequest;
import com.fenrozo.account.common.service.inner.facade.response.AccountCalcResponse;
import com.fenrozo.account.common.service.inner.facade.response.AccountFundResponseDO;
import com.fenrozo.account.common.service.inner.facade.response.AccountResponse;
import com.fenrozo.account.common.service.inner.facade.response.AccountTypeFundResponseDO;
import com.fenrozo.account.common.service.inner.facade.response.SnapshotResponse;
import com.fenrozo.common.response.PaginationResponse;
import com.fenrozo.common.result.GenericResult;
import com.fenrozo.common.validator.constraint.Validate;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 账务查询接口
 */
@Api("账务查询接口")
@FeignClient(value = "ACCOUNT")
public interface AccountQueryFacade {

    /**
     * 根据用户获取账户信息（不分页）
     */
    @PostMapping("/list")
    @ApiOperation("获取账务信息(不分页)")
    GenericResult<List<AccountResponse>> list(@Validate @RequestBody AccountQueryRequest request);

    /**
     * 根据用户获取账户信息分页
     */
    @PostMapping("/page")
    @ApiOperation("获取账务信息(分页)")
    GenericResult<PaginationResponse<AccountResponse>> page(@Validate @RequestBody AccountPageQueryRequest request);

    /**
     * 查询账务操作的幂等结果
     */
    @PostMapping("/idempotent")
    @ApiOperation("幂等查询操作结果(返回流水号)")
    GenericResult<Long> idempotent(@Validate @RequestBody AccountOpsQueryRequest request);

    /**
     * 快照查询
     */
    @PostMapping("/snapshot/info")
    @ApiOperation("快照查询")
    GenericResult<List<SnapshotResponse>> snapshotInfo(@Validate @RequestBody AccountSnapshotRequest request);

    /**
     * 资金CNY测算查询
     */
    @PostMapping("/account/calc")
    @ApiOperation("资金CNY测算查询")
    GenericResult<List<AccountCalcResponse>> calc(@Validate @RequestBody AccountCalcRequest request);

    /**
     * 资金币种测算查询
     */
    @PostMapping("/account/currency/calc")
    @ApiOperation("资金币种测算查询")
    GenericResult<List<AccountCalcResponse>> calcCurrency(@Validate @RequestBody AccountCalcRequest request);

    /**
     * 资金币种业务测算查询
     */
    @PostMapping("/account/currency/biz/calc")
    @ApiOperation("资金币种业务测算查询")
    GenericResult<List<AccountCalcResponse>> calcCurrencyBiz(@Validate @RequestBody AccountCalcRequest request);

    /**
     * 资管用户账户统计查询
     */
    @PostMapping("/account/management/asset/statistics")
    @ApiOperation("资管用户账户统计查询")
    GenericResult<List<AccountFundResponseDO>> statisticsCurrencyBiz(@Validate @RequestBody AccountStatisticsQueryRequest request);

    /**
     * 资管账户类型统计查询
     */
    @PostMapping("/account/management/accountType/statistics")
    @ApiOperation("资管账户类型统计查询")
    GenericResult<List<AccountTypeFundResponseDO>> accountTypeStatistics(@Validate @RequestBody AccountTypeBalanceStatisticsQueryRequest request);

    /**
     * 根据币种和账户类型查询资产集合
     */
    @PostMapping("/account/getAllBalanceByCurrencyAndAccountType")
    @ApiOperation("根据币种和账户类型查询资产集合")
    GenericResult<List<AccountResponse>> getAllBalanceByCurrencyAndAccountType(@Validate @RequestBody AccountStatisticsQueryRequest request);

}
