/*
 * Part of the stand-in server (see StandInServer): the gold ledger's /node service. It keeps each
 * signed-in account's ledger in GoldState (account books, purchases, sales and gifts, the recycle
 * bin, settings, the gold password) and answers from it: holdings with their remaining weight,
 * cost, value and profit, per-metal summaries, sold/gifted totals and period statistics are all
 * computed from the records held. Uploaded images are served back under /node/images/{id}.
 */
package standin;

import static standin.AuthHandler.map;
import static standin.GoldState.costOf;
import static standin.GoldState.grams;
import static standin.GoldState.money;
import static standin.GoldState.number;
import static standin.GoldState.valueOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import standin.GoldState.Book;
import standin.GoldState.Ledger;
import standin.GoldState.Record;
import standin.GoldState.Transfer;

public class GoldHandler implements StandInServer.Handler {

    private static final String[] METALS = {"黄金", "白银", "铂金", "钯金"};

    private final GoldState gold;

    GoldHandler(State state) {
        gold = GoldState.of(state);
    }

    @Override
    public MockResponse handle(Request request) {
        if (!request.path.startsWith("/node/")) {
            return null;
        }
        if (request.method.equals("GET") && request.path.startsWith("/node/images/")) {
            byte[] image = gold.images.get(request.path.substring("/node/images/".length()));
            return image == null ? Json.error(404, "图片不存在")
                    : Json.file("image/png", image);
        }
        if (request.account == null) {
            return Json.error(401, "请先登录");
        }
        Ledger ledger = gold.ledger(request.account.uuid);
        synchronized (ledger) {
            String[] parts = request.path.substring("/node/".length()).split("/");
            JsonObject body = parse(request.body);
            try {
                return answer(request, ledger, parts, body);
            } catch (IllegalArgumentException e) {
                return Json.error(422, e.getMessage());
            }
        }
    }

    private MockResponse answer(Request request, Ledger ledger, String[] parts, JsonObject body) {
        String route = request.method + " " + parts[0] + (parts.length > 1 ? "/" + (isId(parts[1]) ? "{id}" : parts[1]) : "")
                + (parts.length > 2 ? "/" + (isId(parts[2]) ? "{id}" : parts[2]) : "") + (parts.length > 3 ? "/" + parts[3] : "");
        String id = parts.length > 1 && isId(parts[1]) ? parts[1] : parts.length > 2 && isId(parts[2]) ? parts[2] : null;
        switch (route) {
            case "GET myInfo":
                return ok(myInfo(ledger));
            case "POST setting":
                ledger.sort = new ArrayList<>();
                if (body.has("sort") && body.get("sort").isJsonArray()) {
                    for (JsonElement sort : body.getAsJsonArray("sort")) {
                        JsonObject item = sort.getAsJsonObject();
                        ledger.sort.add(map("sortOrder", text(item, "sortOrder"), "sortItem", text(item, "sortItem")));
                    }
                }
                return ok(myInfo(ledger));
            case "POST purity":
                ledger.buyerMode = body.has("buyer_mode") && body.get("buyer_mode").getAsBoolean();
                if (body.has("purity_conversion")) {
                    for (Map.Entry<String, JsonElement> entry : body.getAsJsonObject("purity_conversion").entrySet()) {
                        ledger.purityConversion.put(entry.getKey(), entry.getValue().getAsDouble());
                    }
                }
                return ok(myInfo(ledger));
            case "GET prefer":
                return ok(ledger.prefer);
            case "POST prefer":
                ledger.prefer = text(body, "prefer");
                return ok(ledger.prefer);
            case "POST savePassword":
                return savePassword(request, ledger, body);
            case "POST checkPassword":
                if (ledger.password == null || !ledger.password.equals(text(body, "pwd"))) {
                    return Json.error(400, "密码错误");
                }
                return ok(true);
            case "POST uploadImg": {
                String file = request.form.get("file");
                if (file == null || file.isEmpty()) {
                    return Json.error(422, "请选择图片");
                }
                String imgId = gold.newId();
                gold.images.put(imgId, file.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
                return ok(map("img_id", imgId));
            }
            case "GET accounts":
                return ok(books(ledger));
            case "GET accounts/{id}":
                return ok(book(ledger, bookOf(ledger, id)));
            case "POST accounts": {
                Book book = new Book();
                book.id = gold.newId();
                book.name = required(body, "name", "账本名称不能为空");
                book.remark = text(body, "remark");
                ledger.books.add(book);
                return ok(book(ledger, book));
            }
            case "PUT accounts/{id}": {
                Book book = bookOf(ledger, id);
                book.name = required(body, "name", "账本名称不能为空");
                book.remark = text(body, "remark");
                return ok(book(ledger, book));
            }
            case "DELETE accounts/{id}": {
                Book book = bookOf(ledger, id);
                if (ledger.books.size() == 1) {
                    throw new IllegalArgumentException("至少保留一个账本");
                }
                ledger.books.remove(book);
                for (Iterator<Record> it = ledger.records.iterator(); it.hasNext(); ) {
                    Record record = it.next();
                    if (record.accountId.equals(book.id)) {
                        it.remove();
                        ledger.transfers.removeIf(t -> t.collectId.equals(record.id));
                    }
                }
                return ok(null);
            }
            case "GET summary":
                return Json.ok(summary(ledger, request));
            case "GET transactions": {
                List<Object> list = new ArrayList<>();
                for (Record record : ledger.holdings()) {
                    list.add(holding(ledger, record));
                }
                return ok(list);
            }
            case "GET transactions/{id}":
                return ok(holding(ledger, recordOf(ledger, id)));
            case "POST transactions": {
                Record record = newRecord(ledger, body, text(body, "account_id"));
                return ok(holding(ledger, record));
            }
            case "PUT transactions/{id}": {
                Record record = recordOf(ledger, id);
                BigDecimal sold = record.weight.subtract(ledger.remaining(record));
                fill(record, body);
                if (body.has("account_id") && ledger.book(text(body, "account_id")) != null) {
                    record.accountId = text(body, "account_id");
                }
                if (record.weight.compareTo(sold) < 0) {
                    throw new IllegalArgumentException("重量不能小于已卖出或赠送的重量");
                }
                return ok(holding(ledger, record));
            }
            case "DELETE transactions/{id}":
                recordOf(ledger, id).deleted = true;
                return ok(null);
            case "PATCH transactions/{id}/restore":
                restore(ledger, recordOf(ledger, id));
                return ok(null);
            case "GET transactions/recycles":
                return ok(recycles(ledger));
            case "DELETE transactions/recycles":
                for (String recordId : ids(body, "collectorIds")) {
                    Record record = ledger.record(recordId);
                    if (record != null && record.deleted) {
                        ledger.records.remove(record);
                        ledger.transfers.removeIf(t -> t.collectId.equals(recordId));
                    }
                }
                for (String transferId : ids(body, "transferIds")) {
                    Transfer transfer = ledger.transfer(transferId);
                    if (transfer != null && transfer.hidden) {
                        ledger.transfers.remove(transfer);
                        Record record = ledger.record(transfer.collectId);
                        // A direct sale's record exists only for its transfer.
                        if (record != null && record.weight.compareTo(transfer.weight) == 0 && record.deleted) {
                            ledger.records.remove(record);
                        }
                    }
                }
                return ok(null);
            case "DELETE transactions/batch":
                for (Record record : batch(ledger, body)) {
                    record.deleted = true;
                }
                return ok(null);
            case "POST transactions/batch/move": {
                Book book = bookOf(ledger, text(body, "account_id"));
                for (Record record : batch(ledger, body)) {
                    record.accountId = book.id;
                }
                return ok(null);
            }
            case "POST transactions/batch/transfer":
                return ok(batchTransfer(ledger, body));
            case "POST transactions/batch/merge": {
                List<Record> records = batch(ledger, body);
                if (!body.has("pure")) {
                    body.addProperty("pure", records.get(0).pure);
                }
                Record merged = newRecord(ledger, body, records.get(0).accountId);
                retire(ledger, records, merged);
                return ok(holding(ledger, merged));
            }
            case "POST transactions/batch/replace/preview":
            case "POST transactions/batch/replace": {
                boolean commit = route.endsWith("replace");
                List<Record> records = batch(ledger, body);
                List<Object> before = new ArrayList<>();
                for (Record record : records) {
                    before.add(holding(ledger, record));
                }
                List<Object> after = replace(ledger, records, body, commit);
                return Json.ok(map("code", 0, "message", "ok", "data", map("before", before, "after", after)));
            }
            case "POST transaction_with_transfers": {
                String bookId = text(body, "account_id");
                Record record = newRecord(ledger, body, bookId);
                record.purchaseDate = text(body, "purchase_date");
                Transfer transfer = newTransfer(ledger, record, body, record.weight);
                return ok(transferDetail(ledger, transfer));
            }
            case "GET transfers":
                return ok(transfers(ledger));
            case "POST transfers": {
                Record record = recordOf(ledger, text(body, "collect_id"));
                Transfer transfer = newTransfer(ledger, record, body, positive(body, "weight", "请输入重量"));
                return ok(transferDetail(ledger, transfer));
            }
            case "GET transfers/{id}/detail":
                return ok(transferDetail(ledger, transferOf(ledger, id)));
            case "PUT transfers/{id}": {
                Transfer transfer = transferOf(ledger, id);
                Record record = recordOf(ledger, transfer.collectId);
                BigDecimal weight = body.has("weight") ? positive(body, "weight", "请输入重量") : transfer.weight;
                if (weight.compareTo(ledger.remaining(record).add(transfer.weight)) > 0) {
                    throw new IllegalArgumentException("重量超过剩余重量");
                }
                transfer.weight = weight;
                if (body.has("sell_price")) {
                    transfer.sellPrice = number(text(body, "sell_price"));
                }
                transfer.sellTo = body.has("sell_to") ? text(body, "sell_to") : transfer.sellTo;
                transfer.sellDate = body.has("sell_date") ? text(body, "sell_date") : transfer.sellDate;
                transfer.imgId = body.has("img_id") ? text(body, "img_id") : transfer.imgId;
                return ok(transferDetail(ledger, transfer));
            }
            case "DELETE transfers/{id}":
                ledger.transfers.remove(transferOf(ledger, id));
                return ok(null);
            case "DELETE transfers/{id}/hide":
                transferOf(ledger, id).hidden = true;
                return ok(null);
            case "PATCH transfers/{id}/restore":
                transferOf(ledger, id).hidden = false;
                return ok(null);
            case "GET calendarSummary":
                return Json.ok(calendarSummary(ledger, request.param("date"), request.param("accountId")));
            default:
                return null;
        }
    }

    // ---- account books ----

    private List<Object> books(Ledger ledger) {
        List<Object> list = new ArrayList<>();
        for (Book book : ledger.books) {
            list.add(book(ledger, book));
        }
        return list;
    }

    private Map<String, Object> book(Ledger ledger, Book book) {
        int records = 0;
        int transfers = 0;
        int deleted = 0;
        for (Record record : ledger.records) {
            if (record.accountId.equals(book.id)) {
                if (record.deleted) {
                    deleted++;
                } else if (record.replacedBy == null && ledger.remaining(record).signum() > 0) {
                    records++;
                }
                for (Transfer transfer : ledger.transfers) {
                    if (transfer.collectId.equals(record.id) && transfer.sellType <= 2) {
                        if (transfer.hidden) {
                            deleted++;
                        } else {
                            transfers++;
                        }
                    }
                }
            }
        }
        return map("id", book.id, "name", book.name, "remark", book.remark,
                "record_count", records, "transfer_count", transfers, "delete_count", deleted);
    }

    private static Book bookOf(Ledger ledger, String id) {
        Book book = ledger.book(id);
        if (book == null) {
            throw new IllegalArgumentException("账本不存在");
        }
        return book;
    }

    private String bookName(Ledger ledger, String id) {
        Book book = ledger.book(id);
        return book == null ? "" : book.name;
    }

    // ---- records ----

    private Record newRecord(Ledger ledger, JsonObject body, String bookId) {
        Record record = new Record();
        record.id = gold.newId();
        record.createdAt = System.nanoTime();
        record.accountId = ledger.book(bookId) != null ? bookId : ledger.books.get(0).id;
        fill(record, body);
        if (record.category == null || record.subcategory == null) {
            throw new IllegalArgumentException("请选择品类");
        }
        if (record.weight.signum() <= 0) {
            throw new IllegalArgumentException("请输入正确的重量");
        }
        ledger.records.add(record);
        return record;
    }

    private static void fill(Record record, JsonObject body) {
        record.category = body.has("category") ? text(body, "category") : record.category;
        record.subcategory = body.has("subcategory") ? text(body, "subcategory") : record.subcategory;
        record.pure = body.has("pure") ? text(body, "pure") : record.pure == null ? "99.9" : record.pure;
        record.totalPrice = body.has("total_price") ? number(text(body, "total_price")) : record.totalPrice == null ? BigDecimal.ZERO : record.totalPrice;
        record.weight = body.has("weight") ? number(text(body, "weight")) : record.weight == null ? BigDecimal.ZERO : record.weight;
        record.purchaseChannel = body.has("purchase_channel") ? text(body, "purchase_channel") : record.purchaseChannel;
        record.processingFee = body.has("processing_fee") ? text(body, "processing_fee") : record.processingFee;
        record.expressFee = body.has("express_fee") ? text(body, "express_fee") : record.expressFee;
        record.additionalFee = body.has("additional_fee") ? text(body, "additional_fee") : record.additionalFee;
        record.purchaseDate = body.has("purchase_date") ? text(body, "purchase_date") : record.purchaseDate;
        record.remark = body.has("remark") ? text(body, "remark") : record.remark;
        record.imgId = body.has("img_id") ? text(body, "img_id") : record.imgId;
    }

    private static Record recordOf(Ledger ledger, String id) {
        Record record = id == null ? null : ledger.record(id);
        if (record == null) {
            throw new IllegalArgumentException("记录不存在");
        }
        return record;
    }

    private static void restore(Ledger ledger, Record record) {
        if (ledger.book(record.accountId) == null) {
            record.accountId = ledger.books.get(0).id;
        }
        record.deleted = false;
    }

    /** The records a batch body names in collectIds, each a current holding. */
    private static List<Record> batch(Ledger ledger, JsonObject body) {
        List<Record> records = new ArrayList<>();
        for (String id : ids(body, "collectIds")) {
            Record record = recordOf(ledger, id);
            if (record.deleted || record.replacedBy != null) {
                throw new IllegalArgumentException("记录不存在");
            }
            records.add(record);
        }
        if (records.isEmpty()) {
            throw new IllegalArgumentException("请选择记录");
        }
        return records;
    }

    /** A holding in the GoldInfoResponse shape. */
    private Map<String, Object> holding(Ledger ledger, Record record) {
        BigDecimal remaining = ledger.remaining(record);
        BigDecimal cost = costOf(record, remaining);
        BigDecimal value = valueOf(record, remaining);
        Map<String, Object> info = common(ledger, record);
        info.put("remaining_weight", grams(remaining));
        info.put("current_cost", money(cost));
        info.put("current_value", money(value));
        info.put("profit", money(value.subtract(cost)));
        info.put("profit_rate", rate(value.subtract(cost), cost));
        info.put("status", "持有中");
        info.put("status_code", "0");
        info.put("record_type", "持仓");
        info.put("reference", record.sources);
        return info;
    }

    private Map<String, Object> common(Ledger ledger, Record record) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", record.id);
        info.put("account_id", record.accountId);
        info.put("accountname", bookName(ledger, record.accountId));
        info.put("category", record.category);
        info.put("subcategory", record.subcategory);
        info.put("subcategoryName", GoldState.subcategoryName(record.category, record.subcategory));
        info.put("total_price", money(record.totalPrice));
        info.put("weight", grams(record.weight));
        String average = record.weight.signum() == 0 ? "0.00" : money(record.totalPrice.divide(record.weight, 6, RoundingMode.HALF_UP));
        info.put("average", average);
        info.put("avg_price_per_gram", average);
        info.put("purchase_channel", record.purchaseChannel);
        info.put("processing_fee", record.processingFee);
        info.put("express_fee", record.expressFee);
        info.put("additional_fee", record.additionalFee);
        info.put("purchase_date", record.purchaseDate);
        info.put("remark", record.remark);
        info.put("pure", record.pure);
        info.put("img_id", record.imgId);
        return info;
    }

    private static String rate(BigDecimal profit, BigDecimal cost) {
        return cost.signum() == 0 ? "0.00%" : money(profit.multiply(new BigDecimal(100)).divide(cost, 6, RoundingMode.HALF_UP)) + "%";
    }

    /** Takes the records out of the holdings, into the given record (merge, trade-in). */
    private void retire(Ledger ledger, List<Record> records, Record into) {
        for (Record record : records) {
            Map<String, Object> snapshot = new LinkedHashMap<>();
            BigDecimal remaining = ledger.remaining(record);
            snapshot.put("id", record.id);
            snapshot.put("category", record.category);
            snapshot.put("subcategory", record.subcategory);
            snapshot.put("subcategoryName", GoldState.subcategoryName(record.category, record.subcategory));
            snapshot.put("weight", grams(record.weight));
            snapshot.put("remaining_weight", grams(remaining));
            snapshot.put("pure", record.pure);
            snapshot.put("total_price", money(record.totalPrice));
            snapshot.put("current_cost", money(costOf(record, remaining)));
            snapshot.put("cost", money(costOf(record, remaining)));
            snapshot.put("average", money(record.weight.signum() == 0 ? BigDecimal.ZERO : record.totalPrice.divide(record.weight, 6, RoundingMode.HALF_UP)));
            snapshot.put("purchase_date", record.purchaseDate);
            snapshot.put("img_id", record.imgId);
            snapshot.put("accountname", bookName(ledger, record.accountId));
            into.sources.add(snapshot);
            record.replacedBy = into.id;
        }
    }

    /**
     * Trade-in: return_weight grams of the old records (all they hold when blank) go to the shop,
     * taken in order; a new record of weight grams costs what the old gold cost plus the money paid
     * on top (additional_fee2). The answer lists the holdings after.
     */
    private List<Object> replace(Ledger ledger, List<Record> records, JsonObject body, boolean commit) {
        BigDecimal held = BigDecimal.ZERO;
        for (Record record : records) {
            held = held.add(ledger.remaining(record));
        }
        BigDecimal returned = text(body, "return_weight") == null || text(body, "return_weight").isEmpty() ? held : number(text(body, "return_weight"));
        if (returned.signum() <= 0 || returned.compareTo(held) > 0) {
            throw new IllegalArgumentException("旧料重量须在0到" + grams(held) + "克之间");
        }
        BigDecimal weight = positive(body, "weight", "请输入新品重量");
        BigDecimal oldCost = BigDecimal.ZERO;
        BigDecimal left = returned;
        List<Object[]> takes = new ArrayList<>();
        for (Record record : records) {
            BigDecimal take = ledger.remaining(record).min(left);
            left = left.subtract(take);
            oldCost = oldCost.add(costOf(record, take));
            takes.add(new Object[]{record, take});
        }
        Record fresh = new Record();
        fresh.id = commit ? gold.newId() : "0";
        fresh.createdAt = System.nanoTime();
        fresh.accountId = records.get(0).accountId;
        JsonObject values = body.deepCopy();
        values.addProperty("total_price", money(oldCost.add(number(text(body, "additional_fee2")))));
        fill(fresh, values);
        List<Object> after = new ArrayList<>();
        if (commit) {
            ledger.records.add(fresh);
        }
        after.add(holding(ledger, fresh));
        for (Object[] take : takes) {
            Record record = (Record) take[0];
            BigDecimal taken = (BigDecimal) take[1];
            if (commit && taken.signum() > 0) {
                Transfer transfer = new Transfer();
                transfer.id = gold.newId();
                transfer.collectId = record.id;
                transfer.sellType = 3;
                transfer.weight = taken;
                transfer.sellPrice = costOf(record, taken);
                transfer.sellDate = fresh.purchaseDate;
                transfer.hidden = true;
                fresh.sources.add(holding(ledger, record));
                ledger.transfers.add(transfer);
                if (ledger.remaining(record).signum() == 0) {
                    record.replacedBy = fresh.id;
                }
            }
            BigDecimal rest = commit ? ledger.remaining(record) : ledger.remaining(record).subtract(taken);
            if (rest.signum() > 0) {
                Map<String, Object> kept = holding(ledger, record);
                kept.put("remaining_weight", grams(rest));
                after.add(kept);
            }
        }
        return after;
    }

    // ---- transfers ----

    private Transfer newTransfer(Ledger ledger, Record record, JsonObject body, BigDecimal weight) {
        if (record.deleted || record.replacedBy != null) {
            throw new IllegalArgumentException("记录不存在");
        }
        if (weight.compareTo(ledger.remaining(record)) > 0) {
            throw new IllegalArgumentException("重量超过剩余重量" + grams(ledger.remaining(record)) + "克");
        }
        Transfer transfer = new Transfer();
        transfer.id = gold.newId();
        transfer.collectId = record.id;
        transfer.sellType = "2".equals(text(body, "sell_type")) ? 2 : 1;
        transfer.weight = weight;
        transfer.sellPrice = number(text(body, "sell_price"));
        transfer.sellTo = text(body, "sell_to");
        transfer.sellDate = text(body, "sell_date");
        transfer.imgId = text(body, "img_id");
        transfer.remark = text(body, "remark");
        ledger.transfers.add(transfer);
        return transfer;
    }

    private static Transfer transferOf(Ledger ledger, String id) {
        Transfer transfer = id == null ? null : ledger.transfer(id);
        if (transfer == null) {
            throw new IllegalArgumentException("记录不存在");
        }
        return transfer;
    }

    /**
     * Batch sale or gift: merged, the records become one record first and one transfer takes the
     * weight asked; else each record goes whole, a sale's price shared out by weight.
     */
    private List<Object> batchTransfer(Ledger ledger, JsonObject body) {
        List<Record> records = batch(ledger, body);
        boolean merged = body.has("merged") && body.get("merged").getAsBoolean();
        List<Object> done = new ArrayList<>();
        if (merged) {
            BigDecimal held = BigDecimal.ZERO;
            BigDecimal cost = BigDecimal.ZERO;
            for (Record record : records) {
                held = held.add(ledger.remaining(record));
                cost = cost.add(costOf(record, ledger.remaining(record)));
            }
            JsonObject values = new JsonObject();
            values.addProperty("category", records.get(0).category);
            values.addProperty("subcategory", records.get(0).subcategory);
            values.addProperty("pure", records.get(0).pure);
            values.addProperty("weight", held.toPlainString());
            values.addProperty("total_price", cost.toPlainString());
            values.addProperty("purchase_date", records.get(0).purchaseDate);
            values.addProperty("remark", text(body, "remark"));
            Record merge = newRecord(ledger, values, records.get(0).accountId);
            retire(ledger, records, merge);
            BigDecimal weight = body.has("weight") ? positive(body, "weight", "请输入重量") : held;
            done.add(transferDetail(ledger, newTransfer(ledger, merge, body, weight)));
        } else {
            BigDecimal held = BigDecimal.ZERO;
            for (Record record : records) {
                held = held.add(ledger.remaining(record));
            }
            BigDecimal price = number(text(body, "sell_price"));
            for (Record record : records) {
                BigDecimal weight = ledger.remaining(record);
                JsonObject one = body.deepCopy();
                one.addProperty("sell_price", held.signum() == 0 ? "0" : price.multiply(weight).divide(held, 2, RoundingMode.HALF_UP).toPlainString());
                done.add(transferDetail(ledger, newTransfer(ledger, record, one, weight)));
            }
        }
        return done;
    }

    private Map<String, Object> transferDetail(Ledger ledger, Transfer transfer) {
        Record record = ledger.record(transfer.collectId);
        Map<String, Object> info = common(ledger, record);
        BigDecimal cost = costOf(record, transfer.weight);
        BigDecimal value = valueOf(record, transfer.weight);
        BigDecimal profit = transfer.sellType == 1 ? transfer.sellPrice.subtract(cost) : value.subtract(cost);
        info.put("id", transfer.id);
        info.put("collect_id", record.id);
        info.put("sell_type", String.valueOf(transfer.sellType));
        info.put("status", transfer.sellType == 1 ? "已卖出" : "已赠送");
        info.put("status_code", String.valueOf(transfer.sellType));
        info.put("record_type", transfer.sellType == 1 ? "卖出" : "赠送");
        info.put("weight", grams(transfer.weight));
        info.put("sell_weight", grams(transfer.weight));
        info.put("sell_cost", money(cost));
        info.put("buy_price", money(cost));
        info.put("sell_price", money(transfer.sellPrice));
        info.put("sell_price_pre_gram", transfer.weight.signum() == 0 ? "0.00" : money(transfer.sellPrice.divide(transfer.weight, 6, RoundingMode.HALF_UP)));
        info.put("sell_to", transfer.sellTo);
        info.put("sell_date", transfer.sellDate);
        info.put("current_value", money(value));
        info.put("profit", money(profit));
        info.put("profit_rate", rate(profit, cost));
        if (transfer.imgId != null && !transfer.imgId.isEmpty()) {
            info.put("img_id", transfer.imgId);
        }
        List<Object> reference = new ArrayList<>();
        reference.add(holding(ledger, record));
        info.put("reference", reference);
        return info;
    }

    /** The sold and gifted records (not in the recycle bin) with their totals. */
    private Map<String, Object> transfers(Ledger ledger) {
        BigDecimal[] sold = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        BigDecimal[] gifted = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        List<Object> history = new ArrayList<>();
        for (Transfer transfer : ledger.transfers) {
            if (transfer.hidden || transfer.sellType > 2) {
                continue;
            }
            history.add(0, transferDetail(ledger, transfer));
            Record record = ledger.record(transfer.collectId);
            BigDecimal cost = costOf(record, transfer.weight);
            if (transfer.sellType == 1) {
                sold[0] = sold[0].add(transfer.weight);
                sold[1] = sold[1].add(cost);
                sold[2] = sold[2].add(transfer.sellPrice);
                sold[3] = sold[3].add(transfer.sellPrice.subtract(cost));
            } else {
                gifted[0] = gifted[0].add(transfer.weight);
                gifted[1] = gifted[1].add(cost);
                gifted[2] = gifted[2].add(valueOf(record, transfer.weight));
            }
        }
        Map<String, Object> sell = map("weight", grams(sold[0]), "buyPrice", perGram(sold[1], sold[0]),
                "sellPrice", perGram(sold[2], sold[0]), "totalSell", money(sold[2]), "totalProfit", money(sold[3]));
        Map<String, Object> transfer = map("weight", grams(gifted[0]), "buyPrice", perGram(gifted[1], gifted[0]),
                "currentTotal", money(gifted[2]), "cost", money(gifted[1]));
        return map("sell", sell, "transfer", transfer, "history", history);
    }

    private static String perGram(BigDecimal amount, BigDecimal weight) {
        return weight.signum() == 0 ? "0.00" : money(amount.divide(weight, 6, RoundingMode.HALF_UP));
    }

    // ---- lists ----

    private Map<String, Object> summary(Ledger ledger, Request request) {
        String bookId = request.param("accountId");
        String profitType = request.param("profitType");
        String from = request.param("purchaseTimeFrom");
        String to = request.param("purchaseTimeTo");
        String keyword = request.param("keyword");
        String category = request.param("category");
        List<Record> records = new ArrayList<>();
        for (Record record : ledger.holdings()) {
            BigDecimal remaining = ledger.remaining(record);
            int profit = valueOf(record, remaining).subtract(costOf(record, remaining)).signum();
            if ((empty(bookId) || bookId.equals(record.accountId))
                    && (!"2".equals(profitType) || profit < 0) && (!"3".equals(profitType) || profit >= 0)
                    && (empty(from) || record.purchaseDate == null || record.purchaseDate.compareTo(from) >= 0)
                    && (empty(to) || record.purchaseDate == null || record.purchaseDate.compareTo(to) <= 0)
                    && (empty(category) || category.equals(record.category))
                    && (empty(keyword) || matches(record, keyword))) {
                records.add(record);
            }
        }
        records.sort(order(ledger, request.param("sortItem"), request.param("sortOrder")));
        List<Object> details = new ArrayList<>();
        for (Record record : records) {
            details.add(holding(ledger, record));
        }
        Map<String, Object> subSummary = new LinkedHashMap<>();
        for (String metal : METALS) {
            int count = 0;
            BigDecimal weight = BigDecimal.ZERO;
            BigDecimal cost = BigDecimal.ZERO;
            BigDecimal value = BigDecimal.ZERO;
            for (Record record : records) {
                if (metal.equals(record.category)) {
                    BigDecimal remaining = ledger.remaining(record);
                    count++;
                    weight = weight.add(remaining);
                    cost = cost.add(costOf(record, remaining));
                    value = value.add(valueOf(record, remaining));
                }
            }
            List<Object> highlights = new ArrayList<>();
            highlights.add(highlight("宝贝数量", String.valueOf(count)));
            highlights.add(highlight("收益率", rate(value.subtract(cost), cost)));
            highlights.add(highlight("平均克价(元)", perGram(cost, weight)));
            highlights.add(highlight("总资产(元)", money(value)));
            highlights.add(highlight("总成本(元)", money(cost)));
            highlights.add(highlight("预期盈亏(元)", money(value.subtract(cost))));
            subSummary.put(metal, map("category", metal, "totalWeight", grams(weight), "highlightInfo", highlights));
        }
        return map("details", details, "subSummary", subSummary);
    }

    private static Map<String, Object> highlight(String name, String value) {
        return map("name", name, "value", value, "style", "");
    }

    private static boolean matches(Record record, String keyword) {
        for (String field : new String[]{record.purchaseChannel, record.remark, record.category,
                GoldState.subcategoryName(record.category, record.subcategory)}) {
            if (field != null && field.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static Comparator<Record> order(Ledger ledger, String item, String direction) {
        Comparator<Record> comparator;
        switch (item == null ? "" : item) {
            case "purchase_date":
                comparator = Comparator.comparing(r -> r.purchaseDate == null ? "" : r.purchaseDate);
                break;
            case "average":
                comparator = Comparator.comparing(r -> r.weight.signum() == 0 ? BigDecimal.ZERO : r.totalPrice.divide(r.weight, 6, RoundingMode.HALF_UP));
                break;
            case "total_price":
                comparator = Comparator.comparing(r -> r.totalPrice);
                break;
            case "profit":
                comparator = Comparator.comparing(r -> valueOf(r, ledger.remaining(r)).subtract(costOf(r, ledger.remaining(r))));
                break;
            case "purchase_channel":
                comparator = Comparator.comparing(r -> r.purchaseChannel == null ? "" : r.purchaseChannel);
                break;
            case "weight":
                comparator = Comparator.comparing(ledger::remaining);
                break;
            default:
                comparator = Comparator.comparingLong(r -> r.createdAt);
                return "asc".equals(direction) ? comparator : comparator.reversed();
        }
        return "desc".equals(direction) ? comparator.reversed() : comparator;
    }

    private List<Object> recycles(Ledger ledger) {
        List<Object> list = new ArrayList<>();
        for (Record record : ledger.records) {
            if (record.deleted) {
                BigDecimal remaining = ledger.remaining(record);
                Map<String, Object> item = recycled(ledger, record, "持仓", record.id, remaining);
                item.put("profit", money(valueOf(record, remaining).subtract(costOf(record, remaining))));
                list.add(item);
            }
        }
        for (Transfer transfer : ledger.transfers) {
            if (transfer.hidden && transfer.sellType <= 2) {
                Record record = ledger.record(transfer.collectId);
                Map<String, Object> item = recycled(ledger, record, transfer.sellType == 1 ? "卖出" : "赠送", transfer.id, transfer.weight);
                BigDecimal cost = costOf(record, transfer.weight);
                item.put("profit", money(transfer.sellType == 1 ? transfer.sellPrice.subtract(cost) : valueOf(record, transfer.weight).subtract(cost)));
                list.add(item);
            }
        }
        return list;
    }

    private Map<String, Object> recycled(Ledger ledger, Record record, String type, String id, BigDecimal weight) {
        return map("id", id, "record_type", type, "category", record.category, "subcategory", record.subcategory,
                "total_price", money(costOf(record, weight)), "weight", grams(weight), "pure", record.pure,
                "purchase_channel", record.purchaseChannel, "remark", record.remark, "processing_fee", record.processingFee,
                "additional_fee", record.additionalFee, "purchase_date", record.purchaseDate, "img_id", record.imgId,
                "accountname", bookName(ledger, record.accountId));
    }

    // ---- statistics ----

    /**
     * date: "" all time; "yyyy-MM-dd" that day, with each day of its month; "yyyy" that year, with
     * each month; "yyyy-yyyy" those years, with each year. Profit of a period = sales' profit in it.
     */
    private Map<String, Object> calendarSummary(Ledger ledger, String date, String bookId) {
        String prefix;
        String from = null;
        String to = null;
        if (empty(date)) {
            prefix = "";
        } else if (date.matches("\\d{4}-\\d{4}")) {
            from = date.substring(0, 4);
            to = date.substring(5);
            prefix = null;
        } else {
            prefix = date;
        }
        final String start = from;
        final String end = to;
        final String within = prefix;
        java.util.function.Predicate<String> inPeriod = day -> day != null
                && (within != null ? day.startsWith(within) : day.substring(0, 4).compareTo(start) >= 0 && day.substring(0, 4).compareTo(end) <= 0);
        List<Record> records = new ArrayList<>();
        String first = java.time.LocalDate.now().toString();
        for (Record record : ledger.records) {
            if (!record.deleted && (empty(bookId) || bookId.equals(record.accountId))) {
                records.add(record);
                first = record.purchaseDate != null && record.purchaseDate.compareTo(first) < 0 ? record.purchaseDate : first;
            }
        }
        List<Map<String, Object>> statistics = new ArrayList<>();
        statistics.add(held(ledger, records, inPeriod, null, "总持有统计"));
        statistics.add(moved(ledger, records, inPeriod, null, 1, "总卖出统计"));
        statistics.add(moved(ledger, records, inPeriod, null, 2, "总赠送统计"));
        for (String metal : METALS) {
            Map<String, Object> stats = held(ledger, records, inPeriod, metal, metal + "统计");
            if (!"0".equals(stats.get("productQuantity"))) {
                statistics.add(stats);
            }
            stats = moved(ledger, records, inPeriod, metal, 1, metal + "卖出统计");
            if (!"0".equals(stats.get("productQuantity"))) {
                statistics.add(stats);
            }
            stats = moved(ledger, records, inPeriod, metal, 2, metal + "赠送统计");
            if (!"0".equals(stats.get("productQuantity"))) {
                statistics.add(stats);
            }
        }
        // each card's period: the day, month or year asked for, a span of years, or all time from the first record
        String duration = empty(date) ? first + " ~ " + java.time.LocalDate.now() : from != null ? from + " ~ " + to : date;
        for (Map<String, Object> card : statistics) {
            card.put("duration", duration);
        }
        Map<String, Object> answer = map("statistics", statistics);
        if (!empty(date) && date.length() == 10) {
            List<Object> days = new ArrayList<>();
            java.time.YearMonth month = java.time.YearMonth.parse(date.substring(0, 7));
            for (int day = 1; day <= month.lengthOfMonth(); day++) {
                String key = month.atDay(day).toString();
                days.add(map("date", key, "profit", money(profitIn(ledger, records, key))));
            }
            answer.put("dailyDetail", days);
        } else if (!empty(date) && date.length() == 4) {
            List<Object> months = new ArrayList<>();
            for (int month = 1; month <= 12; month++) {
                String key = date + String.format("-%02d", month);
                months.add(map("date", key, "profit", money(profitIn(ledger, records, key))));
            }
            answer.put("monthlyDetail", months);
        } else if (from != null) {
            List<Object> years = new ArrayList<>();
            for (int year = Integer.parseInt(from); year <= Integer.parseInt(to); year++) {
                years.add(map("date", String.valueOf(year), "profit", money(profitIn(ledger, records, String.valueOf(year)))));
            }
            answer.put("yearlyDetail", years);
        }
        return answer;
    }

    private BigDecimal profitIn(Ledger ledger, List<Record> records, String prefix) {
        BigDecimal profit = BigDecimal.ZERO;
        for (Transfer transfer : ledger.transfers) {
            Record record = ledger.record(transfer.collectId);
            if (transfer.sellType == 1 && records.contains(record) && transfer.sellDate != null && transfer.sellDate.startsWith(prefix)) {
                profit = profit.add(transfer.sellPrice.subtract(costOf(record, transfer.weight)));
            }
        }
        return profit;
    }

    /** Holdings bought in the period, valued now. */
    private Map<String, Object> held(Ledger ledger, List<Record> records, java.util.function.Predicate<String> inPeriod, String metal, String name) {
        int count = 0;
        BigDecimal weight = BigDecimal.ZERO;
        BigDecimal pureWeight = BigDecimal.ZERO;
        BigDecimal cost = BigDecimal.ZERO;
        BigDecimal value = BigDecimal.ZERO;
        BigDecimal fees = BigDecimal.ZERO;
        for (Record record : records) {
            BigDecimal remaining = ledger.remaining(record);
            if (record.replacedBy == null && remaining.signum() > 0 && inPeriod.test(record.purchaseDate)
                    && (metal == null || metal.equals(record.category))) {
                count++;
                weight = weight.add(remaining);
                pureWeight = pureWeight.add(remaining.multiply(number(record.pure)).divide(new BigDecimal(100), 6, RoundingMode.HALF_UP));
                cost = cost.add(costOf(record, remaining));
                value = value.add(valueOf(record, remaining));
                fees = fees.add(number(record.processingFee)).add(number(record.expressFee)).add(number(record.additionalFee));
            }
        }
        return map("name", name, "totalWeight", grams(weight), "productQuantity", String.valueOf(count),
                "rateOfReturn", rate(value.subtract(cost), cost), "averagePricePerGram", perGram(cost, weight),
                "currentValue", money(value), "totalCost", money(cost), "expectedRevenue", money(value.subtract(cost)),
                "additionalExpenses", money(fees), "totalEquivalentWeight", grams(pureWeight.stripTrailingZeros()),
                "totalSell", "0.00", "totalRevenue", "0.00", "sellPricePerGram", "0.00");
    }

    /** Sales (1) or gifts (2) made in the period; totalSell is yuan overall and grams per metal, as each card labels it. */
    private Map<String, Object> moved(Ledger ledger, List<Record> records, java.util.function.Predicate<String> inPeriod, String metal, int type, String name) {
        int count = 0;
        BigDecimal weight = BigDecimal.ZERO;
        BigDecimal cost = BigDecimal.ZERO;
        BigDecimal sell = BigDecimal.ZERO;
        BigDecimal value = BigDecimal.ZERO;
        for (Transfer transfer : ledger.transfers) {
            Record record = ledger.record(transfer.collectId);
            if (transfer.sellType == type && records.contains(record) && inPeriod.test(transfer.sellDate)
                    && (metal == null || metal.equals(record.category))) {
                count++;
                weight = weight.add(transfer.weight);
                cost = cost.add(costOf(record, transfer.weight));
                sell = sell.add(transfer.sellPrice);
                value = value.add(valueOf(record, transfer.weight));
            }
        }
        BigDecimal revenue = type == 1 ? sell.subtract(cost) : value.subtract(cost);
        return map("name", name, "totalWeight", grams(weight), "productQuantity", String.valueOf(count),
                "rateOfReturn", rate(revenue, cost), "averagePricePerGram", perGram(cost, weight),
                "currentValue", money(value), "totalCost", money(cost), "expectedRevenue", money(revenue),
                "totalSell", metal == null ? money(sell) : grams(weight), "totalRevenue", money(revenue), "sellPricePerGram", perGram(sell, weight),
                "additionalExpenses", "0.00", "totalEquivalentWeight", grams(weight));
    }

    // ---- settings ----

    private static Map<String, Object> myInfo(Ledger ledger) {
        return map("settings", map("sort", ledger.sort),
                "pwdSize", ledger.password == null ? 0 : ledger.password.length(),
                "purity", map("buyer_mode", ledger.buyerMode, "purity_conversion", ledger.purityConversion));
    }

    /** pwd digits: set (4 or 6); null: turn off; "": forgotten, the password is cleared and the account told how. */
    private static MockResponse savePassword(Request request, Ledger ledger, JsonObject body) {
        JsonElement pwd = body.get("pwd");
        if (pwd == null || pwd.isJsonNull()) {
            ledger.password = null;
            return ok(null);
        }
        String digits = pwd.getAsString();
        if (digits.isEmpty()) {
            ledger.password = null;
            String mobile = request.account.mobile == null ? "" : request.account.mobile;
            String tail = mobile.length() >= 4 ? mobile.substring(mobile.length() - 4) : mobile;
            return ok("金库密码已清除，请重新设置（账号尾号" + tail + "）");
        }
        if (!digits.matches("\\d{4}|\\d{6}")) {
            return Json.error(422, "密码须为4位或6位数字");
        }
        ledger.password = digits;
        return ok(null);
    }

    // ---- helpers ----

    private static MockResponse ok(Object data) {
        return Json.ok(map("code", 0, "message", "ok", "data", data));
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement element = body == null || body.isEmpty() ? null : JsonParser.parseString(body);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String required(JsonObject body, String name, String message) {
        String value = text(body, name);
        if (empty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    private static BigDecimal positive(JsonObject body, String name, String message) {
        BigDecimal value = number(text(body, name));
        if (value.signum() <= 0) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    private static List<String> ids(JsonObject body, String name) {
        List<String> ids = new ArrayList<>();
        if (body.has(name) && body.get(name).isJsonArray()) {
            JsonArray array = body.getAsJsonArray(name);
            for (JsonElement element : array) {
                ids.add(element.getAsString());
            }
        }
        return ids;
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    private static boolean isId(String part) {
        return part.matches("\\d+");
    }
}
