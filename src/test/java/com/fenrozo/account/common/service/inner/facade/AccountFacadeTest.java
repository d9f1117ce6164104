/*
 * Integration tests that call the facades through AccountExample's client setup against an
 * in-memory account server started on a free port. Helpers build request bodies from shared
 * defaults through Jackson, give each test new users from a counter, and shrink responses to short
 * strings for comparison. All tests share one server and its ledger, so each touches only its own
 * users or a currency no other test uses.
 */
package com.fenrozo.account.common.service.inner.facade;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenrozo.account.common.service.inner.facade.request.*;
import com.fenrozo.account.common.service.inner.facade.response.*;
import com.fenrozo.account.example.AccountExample;
import com.fenrozo.account.stub.AccountServer;

import feign.FeignException;

import java.math.BigDecimal;
import java.util.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import static org.junit.jupiter.api.Assertions.*;

/** Through the facades as the example configures them, against the stand-in server on a free port. */
@SpringBootTest(classes = AccountExample.class)
class AccountFacadeTest {

    /**
     * Seeds fresh user and business ids; every use increments it first, so the first id is 1001
     * and none repeats in a run.
     */
    static long ids = 1000;

    @Autowired
    AccountOpsFacade ops;
    @Autowired
    AccountQueryFacade query;
    @Autowired
    SystemAccountOpsFacade system;
    @Autowired
    ObjectMapper mapper;

    @DynamicPropertySource
    static void server(DynamicPropertyRegistry registry) {
        String port = SpringApplication.run(AccountServer.class, "--server.port=0").getEnvironment().getProperty("local.server.port");
        // Dynamic properties are registered before the test context starts, so the ACCOUNT client
        // is built with this url.
        registry.add("spring.cloud.openfeign.client.config.ACCOUNT.url", () -> "http://localhost:" + port);
    }

    <T> T body(Class<T> type, Object... fields) {
        // A HashMap because Map.of is immutable and the pairs below may carry nulls, such as
        // holdId null. Spring Boot's mapper ignores unknown properties, so one default set,
        // businessType included, fits every request type.
        Map<Object, Object> values = new HashMap<>(Map.of("bizFrom", "T", "bizType", "T", "accountType", "SPOT", "currency", "USD", "businessType", 1));
        for (int i = 0; i < fields.length; i += 2) {
            values.put(fields[i], fields[i + 1]);
        }
        // The conversion also coerces types, e.g. an int amount into BigDecimal and a String user
        // id into a Long field.
        return mapper.convertValue(values, type);
    }

    /**
     * User, amount and bizNo are set after conversion, so they win over anything passed in fields.
     */
    AccountOpsRequest op(String user, int amount, String bizNo, Object... fields) {
        var request = body(AccountOpsRequest.class, fields);
        request.setUserId(user);
        request.setAmount(BigDecimal.valueOf(amount));
        request.setBizNo(bizNo);
        return request;
    }

    String funded(int amount, Object... fields) {
        String user = String.valueOf(++ids);
        assertTrue(ops.receipt(op(user, amount, "r", fields)).getData());
        return user;
    }

    /**
     * Gives the transfer's reason; the tests expect 0 when it went through, 1 for too little
     * balance and 2 for an unknown hold. A new businessId on each call keeps it from counting as a
     * repeat.
     */
    Integer transfer(String from, String to, int amount, Long holdId) {
        return system.systemAccountTransfer(body(SystemAccountTransferRequest.class, "fromUserId", from, "toUserId", to, "amount", amount,
                "holdId", holdId, "businessId", ++ids)).getData().getReason();
    }

    static String values(List<?> responses) {
        // Drops field names, class-name openings and closing brackets from Lombok's toString, so
        // AccountCalcResponse(userId=1001, accountType=null, ...) becomes 1001, null, ...
        return responses.toString().replaceAll("\\w+=|\\w+\\(|\\)", "");
    }

    static String balances(List<? extends AccountResponse> accounts) {
        return accounts.stream().map(account -> account.getTotalBalance() + "/" + account.getAvailableBalance() + "/" + account.getHoldBalance()).toList().toString();
    }

    String balances(String user) {
        return balances(query.list(new AccountQueryRequest(user, null, null)).getData());
    }

    @Test
    void receiptHoldPayAndUnHoldOncePerKeyWithinAvailable() {
        String user = funded(100);
        assertFalse(ops.hold(op(user, 101, "h")).isSuccess());
        Long paid = ops.hold(op(user, 30, "h")).getData(), back = ops.hold(op(user, 20, "h2")).getData();
        // Repeating key h returns the first hold's id; the balances below show only 30 + 20 held.
        assertEquals(paid, ops.hold(op(user, 30, "h")).getData());
        assertEquals("[100/50/50]", balances(user));
        // Pay takes from available: 50 - 10 leaves 40, so paying 41 next is refused.
        assertTrue(ops.pay(op(user, 10, "p")).getData());
        assertFalse(ops.pay(op(user, 41, "p2")).isSuccess());
        var unHold = body(AccountUnHoldRequest.class, "userId", user, "bizNo", "u", "accountHoldId", paid);
        // unHoldPay consumes the 30 hold without returning it: the total falls from 90 to 60, and
        // available stays 40.
        assertTrue(ops.unHoldPay(unHold).getData());
        // A fresh bizNo keeps this call from being a repeat; the 30 hold is already gone, so
        // unHoldBack on it fails.
        unHold.setBizNo("u2");
        assertFalse(ops.unHoldBack(unHold).isSuccess());
        unHold.setAccountHoldId(back);
        // unHoldBack returns the 20 hold to available: 40 + 20 = 60, with nothing held.
        assertTrue(ops.unHoldBack(unHold).getData());
        assertEquals("[60/60/0]", balances(user));
    }

    @Test
    void listPageAndIdempotent() {
        String user = funded(1);
        ops.receipt(op(user, 2, "r2", "accountType", "FUTURE"));
        ops.receipt(op(user, 3, "r3", "currency", "BTC"));
        assertEquals("[1/1/0, 3/3/0]", balances(query.list(new AccountQueryRequest(user, List.of("SPOT"), null)).getData()));
        // Page 2 of size 2 skips two of the user's three accounts, leaving the BTC one; total
        // still counts all three.
        var page = query.page(body(AccountPageQueryRequest.class, "userId", user, "pageNo", 2, "pageSize", 2)).getData();
        assertEquals("3 [3/3/0]", page.getTotal() + " " + balances(page.getItems()));
        // The defaults set bizFrom and bizType to T, as the receipts had, so r3 is found; the
        // unknown x gives null.
        assertNotNull(query.idempotent(body(AccountOpsQueryRequest.class, "userId", user, "bizNo", "r3")).getData());
        assertNull(query.idempotent(body(AccountOpsQueryRequest.class, "userId", user, "bizNo", "x")).getData());
    }

    @Test
    void snapshotInfoCutsAtTheDate() throws InterruptedException {
        String user = funded(100);
        Date cut = new Date();
        // Puts the hold strictly after cut, so the snapshot leaves it out.
        Thread.sleep(5);
        ops.hold(op(user, 30, "h"));
        assertEquals("[100/100/0]", balances(query.snapshotInfo(new AccountSnapshotRequest(List.of(user), null, null, cut)).getData()));
        assertEquals("[]", balances(query.snapshotInfo(new AccountSnapshotRequest(List.of(user), null, null, new Date(0))).getData()));
    }

    @Test
    void calcsSumPerUserCurrencyAndAccountTypeInCny() {
        String user = funded(6);
        ops.receipt(op(user, 5, "c1", "currency", "CNY"));
        ops.receipt(op(user, 4, "c2", "accountType", "FUTURE"));
        var request = body(AccountCalcRequest.class, "userIds", List.of(user));
        // The accounts are USD 6 SPOT, CNY 5 and USD 4 FUTURE; the figures agree with 10 USD
        // valued 71.0, plus 5, giving 76.0.
        assertEquals("[" + user + ", null, CNY, 76.0, 76.0]", values(query.calc(request).getData()));
        assertEquals("[" + user + ", null, USD, 10, 71.0, " + user + ", null, CNY, 5, 5]", values(query.calcCurrency(request).getData()));
        request.setAccountTypes(List.of("FUTURE"));
        assertEquals("[" + user + ", FUTURE, USD, 4, 28.4]", values(query.calcCurrencyBiz(request).getData()));
        // One account in a currency with no CNY rate fails the whole calculation.
        assertFalse(query.calc(body(AccountCalcRequest.class, "userIds", List.of(funded(1, "currency", "XYZ")))).isSuccess());
    }

    @Test
    void statisticsSumAllButExcludedUsers() {
        String user = funded(10, "currency", "STA"), other = funded(20, "currency", "STA");
        ops.hold(op(user, 4, "h", "currency", "STA"));
        ops.receipt(op(other, 5, "r2", "currency", "STA", "accountType", "FUTURE"));
        assertEquals("[SPOT, 20, STA, FUTURE, 5, STA]", values(query.statisticsCurrencyBiz(body(AccountStatisticsQueryRequest.class, "excludeUserId", List.of(user), "currency", "STA", "accountType", null)).getData()));
        // No exclusion here: SPOT sums both users to 30, and user's 4 held leaves 26 available.
        assertEquals("[SPOT, STA, 30, 26, 4]", values(query.accountTypeStatistics(body(AccountTypeBalanceStatisticsQueryRequest.class, "accountTypes", List.of("SPOT"), "currency", "STA")).getData()));
        assertEquals("[5/5/0]", balances(query.getAllBalanceByCurrencyAndAccountType(body(AccountStatisticsQueryRequest.class, "accountType", "FUTURE", "currency", "STA")).getData()));
    }

    @Test
    void systemAccountTransferPlainOrOutOfAHoldOrRefusedAndItsHistory() {
        String from = funded(100), to = funded(1);
        assertEquals(0, transfer(from, to, 30, null));
        // The 50 hold leaves 20 available; moving 20 out of it frees the other 30, so from has 50
        // available.
        assertEquals(0, transfer(from, to, 20, ops.hold(op(from, 50, "h")).getData()));
        assertEquals(1, transfer(from, to, 51, null));
        assertEquals(2, transfer(from, to, 1, 99999L));
        // from: 100 - 30 - 20 = 50; to: 1 + 30 + 20 = 51.
        assertEquals("[50/50/0][51/51/0]", balances(from) + balances(to));
        assertEquals(List.of("RECEIPT", "TRANSFER_OUT", "HOLD", "TRANSFER_OUT"), system.systemAccountTransferHistory(body(SystemAccountHistoryRequest.class, "userId", from))
                .getData().stream().map(SystemAccountHistoryData::getOperationType).toList());
    }

    @Test
    void bodyBreakingItsConstraintsIsRefused() {
        // A blank userId breaks @NotBlank; the server's 400 answer reaches the caller as Feign's
        // BadRequest.
        assertThrows(FeignException.BadRequest.class, () -> ops.receipt(op(" ", 1, "r")));
        assertThrows(FeignException.BadRequest.class, () -> query.snapshotInfo(new AccountSnapshotRequest(List.of("1"), null, null, null)));
        assertThrows(FeignException.BadRequest.class, () -> transfer("1", "2", 0, null));
    }
}
