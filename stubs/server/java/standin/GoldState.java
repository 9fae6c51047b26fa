/*
 * Part of the stand-in server (see StandInServer): the gold ledger of each account, in memory, kept
 * apart from State so the parts do not collide. Account books, purchase records, transfers (sold or
 * gifted), the recycle bin, settings and the gold password; every total, remaining weight and profit
 * is computed from the records held here, at the server's own price per gram of pure metal.
 */
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class GoldState {

    private static final Map<State, GoldState> OF = Collections.synchronizedMap(new WeakHashMap<>());

    /** The gold ledgers that go with the server state. */
    public static GoldState of(State state) {
        return OF.computeIfAbsent(state, s -> new GoldState());
    }

    /** Price per gram of pure metal the server values holdings at (its quote). */
    public static final Map<String, BigDecimal> PRICE = new LinkedHashMap<>();

    static {
        PRICE.put("黄金", new BigDecimal("600.00"));
        PRICE.put("白银", new BigDecimal("8.00"));
        PRICE.put("铂金", new BigDecimal("240.00"));
        PRICE.put("钯金", new BigDecimal("260.00"));
    }

    public static class Book {
        public String id;
        public String name;
        public String remark;
    }

    /** One purchase (a holding). */
    public static class Record {
        public String id;
        public String accountId;
        public String category;
        public String subcategory;
        public String pure;
        public BigDecimal totalPrice;
        public BigDecimal weight;
        public String purchaseChannel;
        public String processingFee;
        public String expressFee;
        public String additionalFee;
        public String purchaseDate;
        public String remark;
        public String imgId;
        public long createdAt;
        /** In the recycle bin. */
        public boolean deleted;
        /** Merged into or traded in for another record: no longer listed. */
        public String replacedBy;
        /** What this record was made of (merge / trade-in), as the records looked then. */
        public final List<Map<String, Object>> sources = new ArrayList<>();
    }

    /** One sale (sellType 1) or gift (2) of part or all of a record's weight. */
    public static class Transfer {
        public String id;
        public String collectId;
        public int sellType;
        public BigDecimal weight;
        public BigDecimal sellPrice;
        public String sellTo;
        public String sellDate;
        public String imgId;
        public String remark;
        /** Its record deleted from the sold/gifted list: in the recycle bin. */
        public boolean hidden;
    }

    public static class Ledger {
        public final List<Book> books = new ArrayList<>();
        public final List<Record> records = new ArrayList<>();
        public final List<Transfer> transfers = new ArrayList<>();
        public List<Object> sort = new ArrayList<>();
        public boolean buyerMode = true;
        public final Map<String, Object> purityConversion = new LinkedHashMap<>();
        public String prefer;
        public String password;

        public Book book(String id) {
            for (Book book : books) {
                if (book.id.equals(id)) {
                    return book;
                }
            }
            return null;
        }

        public Record record(String id) {
            for (Record record : records) {
                if (record.id.equals(id)) {
                    return record;
                }
            }
            return null;
        }

        public Transfer transfer(String id) {
            for (Transfer transfer : transfers) {
                if (transfer.id.equals(id)) {
                    return transfer;
                }
            }
            return null;
        }

        /** Weight still held: the record's weight less what its transfers took. */
        public BigDecimal remaining(Record record) {
            BigDecimal left = record.weight;
            for (Transfer transfer : transfers) {
                if (transfer.collectId.equals(record.id)) {
                    left = left.subtract(transfer.weight);
                }
            }
            return left;
        }

        /** Records listed as holdings: not deleted, not merged away, with weight left. */
        public List<Record> holdings() {
            List<Record> list = new ArrayList<>();
            for (Record record : records) {
                if (!record.deleted && record.replacedBy == null && remaining(record).signum() > 0) {
                    list.add(record);
                }
            }
            return list;
        }
    }

    private final Map<String, Ledger> ledgers = new LinkedHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(101);
    /** Uploaded images by img_id. */
    public final Map<String, byte[]> images = Collections.synchronizedMap(new LinkedHashMap<>());

    public String newId() {
        return String.valueOf(nextId.getAndIncrement());
    }

    /** The account's ledger; a new one has one account book, "默认账本". */
    public synchronized Ledger ledger(String accountUuid) {
        Ledger ledger = ledgers.get(accountUuid);
        if (ledger == null) {
            ledger = new Ledger();
            Book book = new Book();
            book.id = newId();
            book.name = "默认账本";
            book.remark = "";
            ledger.books.add(book);
            String[] names = {"万足金", "千足金", "22K金", "18K金", "其他黄金", "白银", "铂金", "钯金"};
            double[] values = {99.99, 99.9, 91.6, 75, 99.9, 99.9, 95, 95};
            for (int i = 0; i < names.length; i++) {
                ledger.purityConversion.put(names[i], values[i]);
            }
            ledgers.put(accountUuid, ledger);
        }
        return ledger;
    }

    public static BigDecimal number(String text) {
        if (text == null || text.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String grams(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    /** Cost of part of a record's weight. */
    public static BigDecimal costOf(Record record, BigDecimal weight) {
        return record.weight.signum() == 0 ? BigDecimal.ZERO
                : record.totalPrice.multiply(weight).divide(record.weight, 6, RoundingMode.HALF_UP);
    }

    /** What the weight of the record's metal is worth now at the server's price. */
    public static BigDecimal valueOf(Record record, BigDecimal weight) {
        BigDecimal price = PRICE.getOrDefault(record.category, BigDecimal.ZERO);
        return weight.multiply(price).multiply(number(record.pure)).divide(new BigDecimal(100), 6, RoundingMode.HALF_UP);
    }

    private static final Map<String, Map<String, String>> NAMES = new LinkedHashMap<>();

    static {
        String[][] table = {
                {"黄金", "AU999", "千足金", "AU9999", "万足金", "AU750", "18K", "AU916", "22K", "AUETF", "黄金ETF", "AUPaper", "纸黄金"},
                {"白银", "AG99", "足银", "AG999", "千足银", "AG9999", "万足银", "AG925", "925银", "AGETF", "白银ETF", "AGPaper", "纸白银"},
                {"铂金", "PT950", "950铂", "PT900", "900铂", "PT99", "足铂", "PT9995", "万足铂", "PTETF", "铂金ETF", "PTPaper", "纸铂金"},
                {"钯金", "PD950", "950钯", "PD900", "900钯", "PD99", "足钯", "PD9995", "万足钯", "PDETF", "钯金ETF", "PDPaper", "纸钯金"}};
        for (String[] row : table) {
            Map<String, String> names = new LinkedHashMap<>();
            for (int i = 1; i < row.length; i += 2) {
                names.put(row[i], row[i + 1]);
            }
            names.put("Other", "其他纯度");
            NAMES.put(row[0], names);
        }
    }

    public static String subcategoryName(String category, String code) {
        Map<String, String> names = NAMES.get(category);
        return names == null || code == null ? code : names.getOrDefault(code, code);
    }
}
