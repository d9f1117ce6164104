/*
 * Runs a one-shot client of the account service. It starts a Spring context without a web server,
 * and its Feign scan of the facade package supplies the facade beans. It then records a 100 USD
 * receipt for user 10001, holds 30 of it, lists the user's accounts and asks for their CNY
 * calculation, printing each result.
 */
package com.fenrozo.account.example;

import com.fenrozo.account.common.service.inner.facade.*;
import com.fenrozo.account.common.service.inner.facade.request.*;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;

/** A caller of the library. */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.fenrozo.account.common.service.inner.facade")
public class AccountExample {

    public static void main(String[] args) {
        // Try-with-resources closes the context when main ends, even if one of the calls throws.
        try (var context = new SpringApplicationBuilder(AccountExample.class).web(WebApplicationType.NONE).run(args)) {
            AccountOpsFacade ops = context.getBean(AccountOpsFacade.class);
            AccountQueryFacade query = context.getBean(AccountQueryFacade.class);
            var request = new AccountOpsRequest();
            request.setUserId("10001");
            request.setAccountType("SPOT");
            request.setCurrency("USD");
            request.setAmount(new BigDecimal("100"));
            request.setBizFrom("EXAMPLE");
            request.setBizType("DEPOSIT");
            request.setBizNo("example-1");
            System.out.println("receipt: " + ops.receipt(request));
            // The request object is reused, so the hold keeps the receipt's user, SPOT type, USD,
            // source and bizNo; only the amount and bizType change.
            request.setAmount(new BigDecimal("30"));
            request.setBizType("ORDER");
            System.out.println("hold: " + ops.hold(request));
            System.out.println("list: " + query.list(new AccountQueryRequest("10001", null, null)));
            var calc = new AccountCalcRequest();
            calc.setUserIds(List.of("10001"));
            System.out.println("calc: " + query.calc(calc));
        }
    }
}
