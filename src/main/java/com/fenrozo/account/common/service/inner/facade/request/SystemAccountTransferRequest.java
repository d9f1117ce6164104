/*
 * Parameters for moving an amount of one currency from one user's account to another's, tagged
 * with a business type and business id; the hold id and comment are optional and hidden from the
 * API docs.
 */
package com.fenrozo.account.common.service.inner.facade.request;

import com.fenrozo.common.validator.constraint.Min;
import com.fenrozo.common.validator.constraint.NotBlank;
import com.fenrozo.common.validator.constraint.NotNull;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiParam;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel("系统账户划转接口参数")
@Data
public class SystemAccountTransferRequest {

    @NotBlank
    @ApiParam(name = "币种", required = true)
    private String currency;

    @ApiParam(name = "出账用户Id", required = true)
    @NotNull
    private Long fromUserId;

    @ApiParam(name = "入账用户Id", required = true)
    @NotNull
    private Long toUserId;

    @NotNull
    @ApiParam(name = "业务类型", required = true)
    private Integer businessType;

    @NotNull
    @ApiParam(name = "业务ID", required = true)
    private Long businessId;

    /**
     * The Min constraint is set with value 0 and includeMin false, so by those settings an amount
     * of 0 is rejected while 0.01 passes.
     */
    @ApiParam(name = "数量", required = true)
    @Min(value = 0, includeMin = false, require = true)
    private BigDecimal amount;

    @ApiParam(name = "出账冻结ID", required = false, hidden = true)
    private Long holdId;

    @ApiParam(name = "备注", required = false, hidden = true)
    private String comment;

}
