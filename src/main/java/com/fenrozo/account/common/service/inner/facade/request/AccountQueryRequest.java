package com.fenrozo.account.common.service.inner.facade.request;

import com.fenrozo.common.validator.constraint.NotBlank;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 账户查询
 * */
@Data
@ApiModel
@AllArgsConstructor
@NoArgsConstructor
public class AccountQueryRequest {

    /**
     * 用户ID
     * */
    @ApiParam(name = "用户Id", required = true)
    @NotBlank
    private String userId;

    /**
     * 账户类型
     * */
    @ApiParam(name = "账户类型", required = false)
    private List<String> accountTypes;

    /**
     * 币种
     * */
    @ApiParam(name = "币种", required = false)
    private List<String> currencies;

}
