package com.fenrozo.account.stub;

import com.fenrozo.account.common.service.inner.facade.*;
import com.fenrozo.account.common.service.inner.facade.request.*;
import com.fenrozo.account.common.service.inner.facade.response.*;
import com.fenrozo.common.response.PaginationResponse;
import com.fenrozo.common.result.GenericResult;

import java.math.BigDecimal;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import lombok.*;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.web.bind.annotation.RestController;

import static com.fenrozo.common.result.GenericResult.fail;
import static com.fenrozo.common.result.GenericResult.success;
import static java.math.BigDecimal.ZERO;

/**
 * Stand-in for the ACCOUNT service, written from the facades' callers: an in-memory ledger.
 */
@SpringBootApplication
@RestController
@PropertySource("classpath:account-stub.properties")
public class AccountServer implements AccountOpsFacade, AccountQueryFacade, SystemAccountOpsFacade {

    @Getter
    @Setter
    @AllArgsConstructor
    static class Account extends AccountResponse {
        private String userId;
    }

    private final List<Account> accounts = new ArrayList<>();
    private final List<SystemAccountHistoryData> flows = new ArrayList<>();
    private final Map<Long, Account> openHolds = new HashMap<>();
    private final Map<List<?>, Long> done = new HashMap<>();

    @Autowired
    private Environment environment;

    public static void main(String[] args) {
        SpringApplication.run(AccountServer.class, args);
    }

    public GenericResult<Boolean> receipt(AccountOpsRequest request) {
        return answer(once(key(request), () -> change(account(request), "RECEIPT", key(request), request.getAmount(), ZERO)));
    }

    public GenericResult<Long> hold(AccountOpsRequest request) {
        return once(key(request), () -> change(account(request), "HOLD", key(request), request.getAmount().negate(), request.getAmount()));
    }

    public GenericResult<Boolean> unHoldPay(AccountUnHoldRequest request) {
        return unHold(request, "UNHOLD_PAY", false);
    }

    public GenericResult<Boolean> unHoldBack(AccountUnHoldRequest request) {
        return unHold(request, "UNHOLD_BACK", true);
    }

    public GenericResult<Boolean> pay(AccountOpsRequest request) {
        return answer(once(key(request), () -> change(account(request), "PAY", key(request), request.getAmount().negate(), ZERO)));
    }

    public GenericResult<List<AccountResponse>> list(AccountQueryRequest request) {
        return success(accounts(request.getUserId(), request.getAccountTypes(), request.getCurrencies(), null).collect(Collectors.toList()));
    }

    public GenericResult<PaginationResponse<AccountResponse>> page(AccountPageQueryRequest request) {
        var all = list(request).getData();
        return success(new PaginationResponse<>(all.stream().skip((request.getPageNo() - 1L) * request.getPageSize()).limit(request.getPageSize()).toList(), all.size()));
    }

    public GenericResult<Long> idempotent(AccountOpsQueryRequest request) {
        return success(done.get(List.of(request.getUserId(), request.getBizNo(), request.getBizFrom(), request.getBizType())));
    }

    public GenericResult<List<SnapshotResponse>> snapshotInfo(AccountSnapshotRequest request) {
        return success(accounts(request.getUserIds(), request.getAccountTypes(), request.getCurrencies(), null).flatMap(account -> flows.stream()
                .filter(flow -> flow.getAccountId().equals(account.getAccountId()) && !flow.getCreateTime().after(request.getSnapshotDate()))
                .reduce((earlier, later) -> later).map(flow -> {
                    var snapshot = new SnapshotResponse();
                    BeanUtils.copyProperties(account, snapshot);
                    setBalances(snapshot, flow.getAfterAvailableBalance(), flow.getAfterHoldBalance());
                    snapshot.setSnapshotDate(request.getSnapshotDate());
                    return snapshot;
                }).stream()).toList());
    }

    public GenericResult<List<AccountCalcResponse>> calc(AccountCalcRequest request) {
        return calc(request, false, false);
    }

    public GenericResult<List<AccountCalcResponse>> calcCurrency(AccountCalcRequest request) {
        return calc(request, true, false);
    }

    public GenericResult<List<AccountCalcResponse>> calcCurrencyBiz(AccountCalcRequest request) {
        return calc(request, true, true);
    }

    public GenericResult<List<AccountFundResponseDO>> statisticsCurrencyBiz(AccountStatisticsQueryRequest request) {
        return success(group(accounts(null, request.getAccountType(), request.getCurrency(), request.getExcludeUserId()), account -> account.getType() + "/" + account.getCurrency())
                .map(group -> new AccountFundResponseDO(group.get(0).getType(), sum(group, Account::getTotalBalance), group.get(0).getCurrency())).toList());
    }

    public GenericResult<List<AccountTypeFundResponseDO>> accountTypeStatistics(AccountTypeBalanceStatisticsQueryRequest request) {
        return success(group(accounts(null, request.getAccountTypes(), request.getCurrency(), request.getExcludeUserId()), Account::getType)
                .map(group -> new AccountTypeFundResponseDO(group.get(0).getType(), request.getCurrency(), sum(group, Account::getTotalBalance),
                        sum(group, Account::getAvailableBalance), sum(group, Account::getHoldBalance))).toList());
    }

    public GenericResult<List<AccountResponse>> getAllBalanceByCurrencyAndAccountType(AccountStatisticsQueryRequest request) {
        return success(accounts(null, request.getAccountType(), request.getCurrency(), request.getExcludeUserId()).collect(Collectors.toList()));
    }

    public GenericResult<SystemAccountTransferResponse> systemAccountTransfer(SystemAccountTransferRequest request) {
        var result = once(List.of(request.getBusinessType(), request.getBusinessId()), () -> transfer(request));
        return success(new SystemAccountTransferResponse(result.getData(), Integer.valueOf(result.getCode())));
    }

    public GenericResult<List<SystemAccountHistoryData>> systemAccountTransferHistory(SystemAccountHistoryRequest request) {
        return success(flows.stream().filter(flow -> flow.getUserId().equals(request.getUserId().toString()) && matches(request.getCurrency(), flow.getCurrency())).toList());
    }

    /** Moves the amount between SPOT accounts, or out of the hold that holdId names, in its account type. */
    private GenericResult<Long> transfer(SystemAccountTransferRequest request) {
        String from = request.getFromUserId().toString();
        var biz = List.of(from, request.getBusinessId().toString(), "SYSTEM", request.getBusinessType().toString());
        Account payer = request.getHoldId() == null ? account(from, "SPOT", request.getCurrency()) : openHolds.get(request.getHoldId());
        if (payer == null || !payer.getUserId().equals(from)) {
            return fail("2", "no such open hold");
        }
        BigDecimal held = held(request.getHoldId());
        var paid = change(payer, "TRANSFER_OUT", biz, held.subtract(request.getAmount()), held.negate());
        if (paid.isSuccess()) {
            openHolds.remove(request.getHoldId());
            change(account(request.getToUserId().toString(), payer.getType(), payer.getCurrency()), "TRANSFER_IN", biz, request.getAmount(), ZERO);
        }
        return paid;
    }

    private GenericResult<Boolean> unHold(AccountUnHoldRequest request, String operationType, boolean back) {
        return answer(once(key(request), () -> {
            Account account = openHolds.remove(request.getAccountHoldId());
            if (account == null) {
                return fail("2", "no such open hold");
            }
            BigDecimal held = held(request.getAccountHoldId());
            return change(account, operationType, key(request), back ? held : ZERO, held.negate());
        }));
    }

    private GenericResult<Long> once(List<?> key, Supplier<GenericResult<Long>> operation) {
        var result = done.containsKey(key) ? success(done.get(key)) : operation.get();
        if (result.isSuccess()) {
            done.put(key, result.getData());
        }
        return result;
    }

    /** biz: userId, bizNo, bizFrom, bizType. A change that adds to hold opens a hold. */
    private GenericResult<Long> change(Account account, String operationType, List<String> biz, BigDecimal available, BigDecimal hold) {
        BigDecimal afterAvailable = account.getAvailableBalance().add(available), afterHold = account.getHoldBalance().add(hold);
        if (afterAvailable.signum() < 0 || afterHold.signum() < 0) {
            return fail("1", "balance too low");
        }
        if (!accounts.contains(account)) {
            accounts.add(account);
        }
        flows.add(new SystemAccountHistoryData(flows.size() + 1L, account.getUserId(), account.getAccountId(), operationType, biz.get(2),
                biz.get(3), biz.get(1), null, null, account.getCurrency(), account.getAvailableBalance(), account.getHoldBalance(), null,
                available, hold, afterAvailable, afterHold, null, new Date(), null));
        setBalances(account, afterAvailable, afterHold);
        if (hold.signum() > 0) {
            openHolds.put((long) flows.size(), account);
        }
        return success((long) flows.size());
    }

    private GenericResult<List<AccountCalcResponse>> calc(AccountCalcRequest request, boolean perCurrency, boolean perAccountType) {
        Map<String, AccountCalcResponse> sums = new LinkedHashMap<>();
        for (Account account : accounts(request.getUserIds(), request.getAccountTypes(), request.getCurrencies(), null).toList()) {
            String rate = environment.getProperty("account.cny-rate." + account.getCurrency());
            if (rate == null) {
                return fail("3", "no CNY rate for " + account.getCurrency());
            }
            var row = new AccountCalcResponse(account.getUserId(), perAccountType ? account.getType() : null, perCurrency ? account.getCurrency() : "CNY", ZERO, ZERO);
            var sum = sums.computeIfAbsent(row.toString(), key -> row);
            BigDecimal cnyValue = account.getTotalBalance().multiply(new BigDecimal(rate));
            sum.setAmount(sum.getAmount().add(perCurrency ? account.getTotalBalance() : cnyValue));
            sum.setCnyValue(sum.getCnyValue().add(cnyValue));
        }
        return success(new ArrayList<>(sums.values()));
    }

    private Stream<Account> accounts(Object userIds, Object accountTypes, Object currencies, List<Long> excludeUserId) {
        return accounts.stream().filter(account -> matches(userIds, account.getUserId()) && matches(accountTypes, account.getType())
                && matches(currencies, account.getCurrency()) && (excludeUserId == null || excludeUserId.stream().noneMatch(id -> id.toString().equals(account.getUserId()))));
    }

    /** A filter: one value, a list, or null or an empty list for any. */
    private static boolean matches(Object filter, String value) {
        return filter == null || filter.equals(value) || filter instanceof List<?> values && (values.isEmpty() || values.contains(value));
    }

    private static Stream<List<Account>> group(Stream<Account> accounts, Function<Account, String> key) {
        return accounts.collect(Collectors.groupingBy(key, LinkedHashMap::new, Collectors.toList())).values().stream();
    }

    private static BigDecimal sum(List<Account> accounts, Function<Account, BigDecimal> balance) {
        return accounts.stream().map(balance).reduce(ZERO, BigDecimal::add);
    }

    private static void setBalances(AccountResponse account, BigDecimal available, BigDecimal hold) {
        account.setAvailableBalance(available);
        account.setHoldBalance(hold);
        account.setTotalBalance(available.add(hold));
    }

    private Account account(AccountOpsRequest request) {
        return account(request.getUserId(), request.getAccountType(), request.getCurrency());
    }

    private Account account(String userId, String accountType, String currency) {
        var account = new Account(userId);
        account.setAccountId(accounts.size() + 1L);
        account.setType(accountType);
        account.setCurrency(currency);
        return accounts.stream().filter(known -> known.getUserId().equals(userId) && Objects.equals(known.getType(), accountType)
                && Objects.equals(known.getCurrency(), currency)).findFirst().orElse(account);
    }

    private BigDecimal held(Long holdId) {
        return holdId == null ? ZERO : flows.get(holdId.intValue() - 1).getHoldAmount();
    }

    private static List<String> key(AccountOpsRequest request) {
        return List.of(request.getUserId(), request.getBizNo(), request.getBizFrom(), request.getBizType());
    }

    private static GenericResult<Boolean> answer(GenericResult<Long> result) {
        return result.isSuccess() ? success(true) : fail(result.getCode(), result.getMessage());
    }
}
