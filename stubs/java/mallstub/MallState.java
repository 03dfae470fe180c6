/*
 * Stand-in for the mall backend, which can't be had here: the in-memory state and business rules
 * behind MallServer (catalogue, users and tokens, SMS codes, cart, orders, payments, coupons,
 * addresses, messages, uploads). Written from the app's calls, not from any real backend.
 */
package mallstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MallState {

    static final int OK = 200;
    static final int TOKEN_INVALID = 401;
    static final int NOT_REGISTERED = 40101;
    static final int NOT_BOUND = 40105;
    static final int FAIL = 500;

    /** Thrown by handlers to answer with an error envelope. */
    static final class MallError extends RuntimeException {
        final int code;

        MallError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ------------------------------------------------------------------ model
    static final class Store {
        long id; String name; String logo; int type; String phone; String intro; String category;
        long provinceId, cityId, regionId, streetId; String address;
    }

    static final class Sku {
        long id; long productId; String code; BigDecimal price; int stock; String pic; String sp1, sp2, sp3;
    }

    static final class Product {
        long id; String name; String sn; long storeId; String pic; String albumPics; String subTitle;
        BigDecimal transfee; int publishStatus = 1; int sale; List<Sku> skus = new ArrayList<>(); long createdOrder;
    }

    static final class User {
        long id; String mobile; String pwdMd5 = ""; String nickname; int gender = 0; String icon = "";
        String wxOpenId; String qqOpenId; String deviceToken = "";
        String newMsgFlag = "1", voiceFlag = "1", shockFlag = "1";
    }

    static final class CartLine {
        long id; long userId; long productId; long skuId; int quantity;
    }

    static final class Address {
        int id; long userId; String name; String phone; long provinceId, cityId, regionId; Long streetId;
        String detail; String postCode; int defaultStatus;
    }

    static final class Area {
        long id; long pid; String name;

        Area(long id, long pid, String name) {
            this.id = id; this.pid = pid; this.name = name;
        }
    }

    static final class CouponTemplate {
        String infoCode; long storeId; String name; BigDecimal threshold; BigDecimal value; String start, end;
        int total; String description;
    }

    static final class UserCoupon {
        String code; String infoCode; long userId; boolean used;
    }

    static final class OrderItem {
        long id; long orderId; String orderSn; long productId; long skuId; String name; String pic;
        BigDecimal price; int quantity; String sp1, sp2, sp3; long cartId;
    }

    static final class Order {
        long id; long userId; String sn; String paySn; long storeId; String createTime;
        BigDecimal totalAmount, freightAmount, couponAmount, payAmount; String couponCode;
        int status = 12; Integer afterSalesStatus; String note = ""; int payType; int isComment;
        Integer extendTime = 3; int autoConfirmDay; boolean deleted; int confirmStatus;
        String paymentTime = "", deliveryTime = "", receiveTime = "", commentTime = "";
        String deliveryCompany = "", deliverySn = "";
        Address address; String province, city, region, street;
        Map<String, Object> refund; List<OrderItem> items = new ArrayList<>();
    }

    static final class Evaluation {
        long id; long userId; long orderId; String orderSn; long productId; String nickname; String phone;
        String content; String pics; int stars; boolean anonymous; String time; String orderCreateTime;
        String productName; String productPic; String reply; String replyTime;
    }

    static final class OrderMessage {
        long userId; String time; String title; String content; long orderId; String pic;
    }

    static final class Upload {
        final String contentType; final byte[] bytes;

        Upload(String contentType, byte[] bytes) {
            this.contentType = contentType; this.bytes = bytes;
        }
    }

    // ------------------------------------------------------------------ state
    final String baseUrl;
    final Map<Long, Store> stores = new LinkedHashMap<>();
    final Map<Long, Product> products = new LinkedHashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> accessTokens = new HashMap<>();
    final Map<String, Long> refreshTokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();      // purpose:mobile -> code
    final Map<String, String> lastSms = new HashMap<>();       // mobile -> last code sent
    final Set<String> verifiedBindings = new HashSet<>();      // mobiles answered bindingType "2": bind without a code
    final Map<Long, CartLine> cart = new LinkedHashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final List<Area> areas = new ArrayList<>();
    final List<Map<String, Object>> advertises = new ArrayList<>();
    final Map<String, CouponTemplate> couponTemplates = new LinkedHashMap<>();
    final Map<String, UserCoupon> userCoupons = new LinkedHashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<String, List<Long>> payments = new HashMap<>();  // paySn -> order ids
    final java.util.Set<String> paidSns = new java.util.HashSet<>();
    boolean payAll;
    boolean forceUpdate;
    final List<Evaluation> evaluations = new ArrayList<>();
    final List<OrderMessage> orderMessages = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final String latestVersion = "2.0.0";

    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;
    private final Gson gson = new Gson();

    MallState(String baseUrl) {
        this.baseUrl = baseUrl;
        seed();
    }

    long newId() {
        return ++nextId;
    }

    /** The server's time format, "yyyy-MM-dd HH:mm:ss" (a new one each call: SimpleDateFormat is not thread-safe). */
    static SimpleDateFormat timeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    static String now() {
        return timeFormat().format(new Date());
    }

    /** Minutes to pay an order from its create time. */
    static final int PAY_MINUTES = 30;

    /** Whole minutes (rounded up) left of a window of [minutes] from [start], 0 once passed. */
    static long minutesLeft(String start, long minutes) {
        try {
            long end = timeFormat().parse(start).getTime() + minutes * 60_000L;
            return Math.max(0, (end - System.currentTimeMillis() + 59_999) / 60_000);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** [time] moved [minutes] earlier. */
    static String earlier(String time, int minutes) throws java.text.ParseException {
        SimpleDateFormat f = timeFormat();
        return f.format(new Date(f.parse(time).getTime() - minutes * 60_000L));
    }

    /** Closes an order to pay (cancelled by the member or its time to pay passed): stock and coupon come back. */
    void close(Order o) {
        o.status = 15;
        for (OrderItem i : o.items) {
            Sku s = findSku(products.get(i.productId), i.skuId);
            if (s != null) s.stock += i.quantity;
        }
        if (o.couponCode != null && userCoupons.containsKey(o.couponCode)) userCoupons.get(o.couponCode).used = false;
    }

    /** Closes every order to pay whose time to pay has passed. */
    void closeOverdue() {
        for (Order o : orders.values()) if (o.status == 12 && minutesLeft(o.createTime, PAY_MINUTES) == 0) close(o);
    }

    static BigDecimal money(String v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ------------------------------------------------------------------ seed
    private void seed() {
        Store s1 = new Store();
        s1.id = 1; s1.name = "Ralvanix 自营旗舰店"; s1.logo = "files/store_1.png"; s1.type = 0; s1.phone = "400-800-0001,400-800-0002";
        s1.intro = "自营好物，品质保证"; s1.category = "服饰,鞋包,家居"; s1.provinceId = 11; s1.cityId = 1101; s1.regionId = 110105;
        s1.streetId = 11010501; s1.address = "建国路1号";
        Store s2 = new Store();
        s2.id = 2; s2.name = "好物小铺"; s2.logo = "files/store_2.png"; s2.type = 1; s2.phone = "400-800-0003";
        s2.intro = "数码与生活小物"; s2.category = "数码,生活"; s2.provinceId = 44; s2.cityId = 4403; s2.regionId = 440305;
        s2.streetId = 44030501; s2.address = "科技园路8号";
        stores.put(s1.id, s1);
        stores.put(s2.id, s2);

        addProduct(1, "纯棉T恤", 1, "0", "柔软透气，四季百搭", 120,
                sku(101, "59.00", 100, "白色", "M"), sku(102, "59.00", 50, "白色", "L"), sku(103, "69.00", 0, "黑色", "L"));
        addProduct(2, "轻跑运动鞋", 1, "0", "轻便缓震", 80, sku(201, "299.00", 20, "42码", null), sku(202, "299.00", 10, "43码", null));
        addProduct(3, "不锈钢保温杯", 1, "0", "12小时保温", 300, sku(301, "89.00", 30, "500ml", null));
        addProduct(4, "蓝牙耳机", 2, "10.00", "降噪长续航", 60, sku(401, "199.00", 15, "白色", null), sku(402, "219.00", 8, "黑色", null));
        addProduct(5, "帆布托特包", 2, "10.00", "大容量", 45, sku(501, "49.90", 40, "米色", null));
        Product lamp = addProduct(6, "旧款台灯", 2, "10.00", "已下架", 5, sku(601, "39.00", 5, "白色", null));
        lamp.publishStatus = 0;

        long[][] areaRows = {
                {11, 0}, {1101, 11}, {110101, 1101}, {110105, 1101}, {11010101, 110101}, {11010501, 110105},
                {31, 0}, {3101, 31}, {310115, 3101}, {31011501, 310115},
                {44, 0}, {4401, 44}, {440106, 4401}, {44010601, 440106}, {4403, 44}, {440305, 4403}, {44030501, 440305}};
        String[] areaNames = {"北京市", "北京市", "东城区", "朝阳区", "东华门街道", "建外街道",
                "上海市", "上海市", "浦东新区", "陆家嘴街道",
                "广东省", "广州市", "天河区", "石牌街道", "深圳市", "南山区", "粤海街道"};
        for (int i = 0; i < areaRows.length; i++) areas.add(new Area(areaRows[i][0], areaRows[i][1], areaNames[i]));

        advertises.add(map("id", 1L, "name", "T恤上新", "pic", "files/ad_1.png", "url", "", "productSn", "P0001", "storeId", 1L));
        advertises.add(map("id", 2L, "name", "运动季", "pic", "files/ad_2.png", "url", "", "productSn", "P0002", "storeId", 1L));
        advertises.add(map("id", 3L, "name", "数码好物", "pic", "files/ad_3.png", "url", "", "productSn", "P0004", "storeId", 2L));

        addCoupon("C1001", 1, "满100减10", "100.00", "10.00", 100, "店铺满100元可用");
        addCoupon("C1002", 1, "无门槛5元券", "0.00", "5.00", 100, "店铺任意金额可用");
        addCoupon("C2001", 2, "满200减30", "200.00", "30.00", 50, "店铺满200元可用");

        User demo = new User();
        demo.id = newId(); demo.mobile = "13800000000"; demo.nickname = "演示用户"; demo.gender = 1;
        demo.pwdMd5 = md5("test1234");
        users.put(demo.id, demo);

        Evaluation e = new Evaluation();
        e.id = newId(); e.userId = demo.id; e.orderId = 0; e.orderSn = "S0000"; e.productId = 1; e.nickname = demo.nickname;
        e.phone = demo.mobile; e.content = "面料很舒服，尺码标准"; e.pics = ""; e.stars = 3; e.anonymous = false; e.time = now();
        e.orderCreateTime = now(); e.productName = "纯棉T恤"; e.productPic = "files/product_1.png"; e.reply = "感谢支持"; e.replyTime = now();
        evaluations.add(e);
    }

    private Sku sku(long id, String price, int stock, String sp1, String sp2) {
        Sku s = new Sku();
        s.id = id; s.code = "SKU" + id; s.price = money(price); s.stock = stock; s.sp1 = sp1; s.sp2 = sp2; s.sp3 = null;
        return s;
    }

    private Product addProduct(long id, String name, long storeId, String transfee, String sub, int sale, Sku... skus) {
        Product p = new Product();
        p.id = id; p.name = name; p.sn = String.format("P%04d", id); p.storeId = storeId; p.pic = "files/product_" + id + ".png";
        p.albumPics = "files/product_" + id + "_a.png,files/product_" + id + "_b.png"; p.subTitle = sub; p.transfee = money(transfee);
        p.sale = sale; p.createdOrder = id;
        for (Sku s : skus) {
            s.productId = id;
            s.pic = p.pic;
            p.skus.add(s);
        }
        products.put(id, p);
        return p;
    }

    void addProducts(int count) {
        int first = products.size() + 1;
        for (int i = first; i < first + count; i++) {
            addProduct(100 + i, "加购商品" + i, 2, "0", "", 0, sku(10000 + i, "999.00", 10, "标准", null));
        }
    }

    private void addCoupon(String code, long storeId, String name, String threshold, String value, int total, String desc) {
        CouponTemplate t = new CouponTemplate();
        t.infoCode = code; t.storeId = storeId; t.name = name; t.threshold = money(threshold); t.value = money(value);
        t.start = "2024-01-01 00:00:00"; t.end = "2099-12-31 23:59:59"; t.total = total; t.description = desc;
        couponTemplates.put(code, t);
    }

    // ------------------------------------------------------------------ helpers
    User userByToken(String authorization) {
        if (authorization == null) return null;
        String token = authorization.trim();
        int space = token.indexOf(' ');
        if (space >= 0) token = token.substring(space + 1).trim();
        Long id = accessTokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    Map<String, Object> issueToken(User u) {
        String access = randomHex(16);
        String refresh = randomHex(16);
        accessTokens.put(access, u.id);
        refreshTokens.put(refresh, u.id);
        return map("access_token", access, "token_type", "bearer", "refresh_token", refresh);
    }

    User newUser(String mobile) {
        User u = new User();
        u.id = newId();
        u.mobile = mobile;
        u.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        users.put(u.id, u);
        return u;
    }

    static void checkMobile(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new MallError(FAIL, "手机号格式不正确");
    }

    String sendSms(String purpose, String mobile) {
        checkMobile(mobile);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(purpose + ":" + mobile, code);
        lastSms.put(mobile, code);
        return code;
    }

    void checkSms(String purpose, String mobile, String code, boolean consume) {
        String expected = smsCodes.get(purpose + ":" + mobile);
        if (expected == null || !expected.equals(code)) throw new MallError(FAIL, "验证码错误");
        if (consume) smsCodes.remove(purpose + ":" + mobile);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long lng(JsonObject o, String key, long def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? def : e.getAsLong();
    }

    static int integer(JsonObject o, String key, int def) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? def : e.getAsInt();
    }

    static BigDecimal dec(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBigDecimal();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    Sku findSku(Product p, long skuId) {
        for (Sku s : p.skus) if (s.id == skuId) return s;
        return null;
    }

    Product product(long id) {
        Product p = products.get(id);
        if (p == null) throw new MallError(FAIL, "商品不存在");
        return p;
    }

    static <T> Map<String, Object> page(List<T> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 20;
        int pages = (all.size() + pageSize - 1) / pageSize;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        return map("records", new ArrayList<>(all.subList(from, to)), "current", pageNum, "pages", pages,
                "total", all.size(), "size", pageSize);
    }

    static <T> List<T> slice(List<T> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 20;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    String areaName(long id) {
        for (Area a : areas) if (a.id == id) return a.name;
        return "";
    }

    // ------------------------------------------------------------------ JSON views (every field of the app's beans)
    Map<String, Object> userJson(User u) {
        return map("memberId", u.id, "icon", u.icon, "nickname", u.nickname, "gender", u.gender, "phone", u.mobile,
                "weChatBinding", u.wxOpenId == null ? "0" : "1", "qqBinding", u.qqOpenId == null ? "0" : "1", "storeId", null);
    }

    BigDecimal minPrice(Product p) {
        BigDecimal min = null;
        for (Sku s : p.skus) if (min == null || s.price.compareTo(min) < 0) min = s.price;
        return min == null ? money("0") : min;
    }

    BigDecimal maxPrice(Product p) {
        BigDecimal max = null;
        for (Sku s : p.skus) if (max == null || s.price.compareTo(max) > 0) max = s.price;
        return max == null ? money("0") : max;
    }

    Map<String, Object> productInfoJson(Product p) {
        return map("id", p.id, "pic", p.pic, "price", minPrice(p), "productSn", p.sn, "storeId", p.storeId, "name", p.name,
                "storeType", stores.get(p.storeId).type);
    }

    Map<String, Object> skuJson(Product p, Sku s) {
        return map("id", s.id, "productId", p.id, "skuCode", s.code, "price", s.price, "stock", s.stock, "pic", s.pic,
                "productName", p.name, "sp1", s.sp1, "sp2", s.sp2, "sp3", s.sp3);
    }

    Map<String, Object> productJson(Product p, User u) {
        List<Object> skus = new ArrayList<>();
        for (Sku s : p.skus) skus.add(skuJson(p, s));
        return map("id", p.id, "name", p.name, "publishStatus", p.publishStatus, "albumPics", p.albumPics,
                "description", p.subTitle, "subTitle", p.subTitle, "minPrice", minPrice(p), "maxPrice", maxPrice(p),
                "sale", p.sale, "transfee", p.transfee, "collected", false,
                "detailHtml", "<p>" + p.name + "</p>", "detailMobileHtml", "<p>" + p.name + "</p>",
                "skuStockList", skus, "storeType", stores.get(p.storeId).type, "pic", p.pic, "storeId", p.storeId);
    }

    Map<String, Object> storeJson(Store s) {
        return map("id", s.id, "storeType", s.type, "idType", "2", "idName", s.name, "idNumber", "91000000000000000" + s.id,
                "companyName", s.name, "creditCode", "91000000000000000" + s.id, "managementBegin", "2020-01-01",
                "managementEnd", "2099-12-31", "managementAddr", s.address, "storeId", s.id, "storeName", s.name,
                "storeLogo", s.logo, "provinceId", s.provinceId, "cityId", s.cityId, "regionId", s.regionId,
                "streetId", s.streetId, "detailAddress", s.address, "storeIntroduction", s.intro, "category", s.category,
                "managerName", "店长", "managerPhone", s.phone, "managerMall", "1F-01", "salesName", "销售",
                "salesPhone", s.phone, "salesProvinceId", s.provinceId, "salesCityId", s.cityId,
                "salesRegionId", s.regionId, "salesStreetId", s.streetId, "salesDetailAddress", s.address, "status", 1L,
                "provinceName", areaName(s.provinceId), "cityName", areaName(s.cityId),
                "regionName", areaName(s.regionId), "streetName", areaName(s.streetId));
    }

    Map<String, Object> addressJson(Address a) {
        return map("id", a.id, "name", a.name, "phoneNumber", a.phone, "province", areaName(a.provinceId),
                "city", areaName(a.cityId), "region", areaName(a.regionId),
                "street", a.streetId == null ? "" : areaName(a.streetId), "provinceId", a.provinceId, "cityId", a.cityId,
                "regionId", a.regionId, "streetId", a.streetId, "detailAddress", a.detail, "postCode", a.postCode,
                "defaultStatus", a.defaultStatus);
    }

    /** status: 0 received (store list), 1 can receive, 2 usable, 3 used, 4 expired. */
    Map<String, Object> couponJson(CouponTemplate t, String couponCode, int status) {
        Store s = stores.get(t.storeId);
        String condition = t.threshold.signum() == 0 ? "无门槛" : "满" + t.threshold.stripTrailingZeros().toPlainString() + "元可用";
        return map("storeId", t.storeId, "infoCode", t.infoCode, "couponName", t.name, "amount", t.threshold,
                "couponValue", t.value, "startTime", t.start, "endTime", t.end, "storeName", s.name,
                "range", "全店通用", "status", status, "description", t.description, "couponCode", couponCode,
                "scopeName", "全店通用", "typeName", "满减券", "useCondition", condition);
    }

    Map<String, Object> cartJson(CartLine c) {
        Product p = products.get(c.productId);
        Sku s = findSku(p, c.skuId);
        Store st = stores.get(p.storeId);
        boolean storeHasCoupon = false;
        for (CouponTemplate t : couponTemplates.values()) if (t.storeId == st.id) storeHasCoupon = true;
        return map("id", c.id, "productId", p.id, "skuId", s.id, "type", p.publishStatus == 0 ? "3" : "1",
                "quantity", c.quantity, "name", p.name, "stock", s.stock, "price", s.price,
                "sp1", orEmpty(s.sp1), "sp2", orEmpty(s.sp2), "sp3", orEmpty(s.sp3), "pic", s.pic, "productAttr", spec(s),
                "storeId", st.id, "storeName", st.name, "storeLogo", st.logo, "storeHasCoupon", storeHasCoupon ? 1 : 0);
    }

    static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    static String spec(Sku s) {
        StringBuilder b = new StringBuilder();
        for (String x : new String[]{s.sp1, s.sp2, s.sp3}) {
            if (x != null && !x.isEmpty()) {
                if (b.length() > 0) b.append(' ');
                b.append(x);
            }
        }
        return b.toString();
    }

    Map<String, Object> orderJson(Order o) {
        Store st = stores.get(o.storeId);
        List<Object> items = new ArrayList<>();
        for (OrderItem i : o.items) {
            Sku s = findSku(products.get(i.productId), i.skuId);
            items.add(map("id", i.id, "orderId", o.id, "orderSn", o.sn, "productId", i.productId, "productPic", i.pic,
                    "productName", i.name, "productBrand", st.name, "productSn", products.get(i.productId).sn,
                    "productPrice", i.price, "productQuantity", i.quantity, "productSkuId", i.skuId,
                    "productSkuCode", s == null ? "" : s.code, "productCategoryId", 0L, "createTime", o.createTime,
                    "sp1", orEmpty(i.sp1), "sp2", orEmpty(i.sp2), "sp3", orEmpty(i.sp3), "promotionName", "",
                    "promotionAmount", money("0"), "couponAmount", money("0"), "integrationAmount", money("0"),
                    "realAmount", money(i.price.multiply(BigDecimal.valueOf(i.quantity))), "giftIntegration", 0,
                    "giftGrowth", 0, "productAttr", s == null ? "" : spec(s), "status", o.status, "type", 0));
        }
        Address a = o.address;
        return map("reason", o.refund == null ? null : o.refund.get("reason"),
                "description", o.refund == null ? null : o.refund.get("description"), "blance", money("0"),
                "orderItemList", items, "orderItems", items, "id", o.id, "orderId", o.id, "memberId", o.userId,
                "couponId", 0L, "orderSn", o.sn, "createTime", o.createTime, "memberUsername", users.get(o.userId).mobile,
                "totalAmount", o.totalAmount, "payAmount", o.payAmount, "freightAmount", o.freightAmount,
                "promotionAmount", money("0"), "integrationAmount", money("0"), "couponAmount", o.couponAmount,
                "discountAmount", money("0"), "payType", o.payType, "sourceType", 1, "status", o.status,
                "afterSalesStatus", o.afterSalesStatus, "orderType", 0, "deliveryCompany", o.deliveryCompany,
                "deliverySn", o.deliverySn, "autoConfirmDay", o.autoConfirmDay, "integration", 0, "growth", 0,
                "promotionInfo", "", "billType", 0, "billHeader", "", "billContent", "", "billReceiverPhone", "",
                "billReceiverEmail", "", "receiverName", a.name, "receiverPhone", a.phone, "receiverId", (long) a.id,
                "receiverPostCode", a.postCode, "receiverProvince", o.province, "receiverCity", o.city,
                "receiverRegion", o.region, "receiverStreet", o.street, "receiverDetailAddress", a.detail,
                "note", o.note, "confirmStatus", o.confirmStatus, "deleteStatus", o.deleted ? 1 : 0, "useIntegration", 0,
                "paymentTime", o.paymentTime, "deliveryTime", o.deliveryTime, "receiveTime", o.receiveTime,
                "commentTime", o.commentTime, "modifyTime", o.createTime, "prepayId", "", "supplyId", 0L,
                "goodsId", o.items.isEmpty() ? 0L : o.items.get(0).productId,
                "goodsName", o.items.isEmpty() ? "" : o.items.get(0).name, "schoolId", 0L, "groupId", 0L,
                "taxType", 0, "taxContent", "", "taxCode", "", "taxTitle", "", "isComment", o.isComment,
                "extendTime", o.extendTime, "paySn", o.paySn, "merchantTelephone", st.phone.split(",")[0],
                "normalOrderOvertime", o.status == 12 ? minutesLeft(o.createTime, PAY_MINUTES) : 0, "csstatus", "",
                "waitGoodsOvertime", o.status == 3 ? minutesLeft(o.deliveryTime, (7 + o.autoConfirmDay) * 24 * 60) : 0L,
                "refundApplication", o.refund,
                "storeId", st.id, "storeName", st.name, "logo", st.logo, "storeLogo", st.logo);
    }

    Map<String, Object> createOrderInfo(String paySn, List<Order> list) {
        BigDecimal pay = money("0");
        List<String> sns = new ArrayList<>();
        for (Order o : list) {
            pay = pay.add(o.payAmount);
            sns.add(o.sn);
        }
        Order first = list.get(0);
        Address a = first.address;
        return map("paySn", paySn, "orderId", first.id, "normalOrderOvertime", minutesLeft(first.createTime, PAY_MINUTES),
                "payAmount", money(pay),
                "receiveAddressVO", map("username", a.name, "phoneNumber", a.phone, "province", first.province,
                        "city", first.city, "region", first.region, "receiverStreet", first.street,
                        "detailAddress", a.detail),
                "orderSnList", sns);
    }

    List<Order> ordersOfPayment(String paySn) {
        List<Long> ids = payments.get(paySn);
        if (ids == null) throw new MallError(FAIL, "支付单不存在");
        List<Order> list = new ArrayList<>();
        for (Long id : ids) list.add(orders.get(id));
        return list;
    }

    boolean isPaid(String paySn) {
        return payAll || paidSns.contains(paySn);
    }

    /** Marks the payment paid: its unpaid orders move to "to ship". */
    void markPaid(String paySn) {
        paidSns.add(paySn);
        List<Long> ids = payments.get(paySn);
        if (ids == null) return;
        for (Long id : ids) {
            Order o = orders.get(id);
            if (o.status == 12) {
                o.status = 2;
                o.paymentTime = now();
                o.payType = 1;
            }
        }
    }

    void ship(long orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.status != 2) throw new MallError(FAIL, "订单不是待发货状态");
        o.status = 3;
        o.deliveryTime = now();
        o.deliveryCompany = "顺丰速运";
        o.deliverySn = "SF" + (100000000L + o.id);
        addOrderMessage(o, "订单已发货", "您的订单已发货，请注意查收]" + o.sn);
    }

    void addOrderMessage(Order o, String title, String content) {
        OrderMessage msg = new OrderMessage();
        msg.userId = o.userId; msg.time = now(); msg.title = title; msg.content = content; msg.orderId = o.id;
        msg.pic = o.items.isEmpty() ? "" : o.items.get(0).pic;
        orderMessages.add(0, msg);
    }

    Order userOrder(User u, long orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.userId != u.id || o.deleted) throw new MallError(FAIL, "订单不存在");
        return o;
    }

    JsonObject parse(String body) {
        if (body == null || body.trim().isEmpty()) return new JsonObject();
        JsonElement e = new JsonParser().parse(body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    JsonArray parseArray(String json) {
        if (json == null || json.trim().isEmpty()) return new JsonArray();
        JsonElement e = new JsonParser().parse(json);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    Gson gson() {
        return gson;
    }
}
