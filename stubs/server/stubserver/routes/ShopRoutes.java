/* Part of the stand-in for the app's backend (see StubServer). */
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Call;
import stubserver.Reply;
import stubserver.State;
import stubserver.StubServer;

import static stubserver.routes.HomeRoutes.esc;
import static stubserver.routes.HomeRoutes.js;
import static stubserver.routes.HomeRoutes.objects;
import static stubserver.routes.HomeRoutes.text;

/**
 * Shop page, goods and cart, orders and payment, my courses and purchase records, exam registration
 * records, feedback. Goods and their price tiers (tc) come from "shopGoods" in the data files; prices are always
 * taken from there, never from the app. Per user: the cart, orders with their state, course records and exam
 * records. An order is paid by coins alone when they cover it; otherwise it waits for the payment service, whose
 * stand-in ("pay", asked by the app's Alipay/WeChat Pay stand-ins) answers unpaid unless test code set State.paid.
 * A paid order grants its courses (Account.bought) when opened at once (isPass "1"); "2" keeps them to open later.
 */
public class ShopRoutes implements StubServer.Routes {

    static final int PAGE_SIZE = 10;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** One line of an order or of the cart: a goods item and one of its tiers. */
    static final class Line {
        final JsonObject goods;
        final JsonObject tier;

        Line(JsonObject goods, JsonObject tier) {
            this.goods = goods;
            this.tier = tier;
        }
    }

    static final class Order {
        String outTradeNo;
        final List<Line> lines = new ArrayList<>();
        String isPass;
        BigDecimal total;
        BigDecimal coins;
        /** "0" unpaid, "1" paid, "2" cancelled. */
        String state = "0";
        State.Account account;
        boolean fromCart;
    }

    /** A bought course: the goods tier, its days and whether (and when) it was opened. */
    static final class Course {
        String recId;
        JsonObject goods;
        JsonObject tier;
        int days;
        long buyTime;
        long startTime;
        String speed = "0";
    }

    static final class Mine {
        final List<Line> cart = new ArrayList<>();
        final List<Course> courses = new ArrayList<>();
        final List<JsonObject> bought = new ArrayList<>();
        final List<JsonObject> exams = new ArrayList<>();
    }

    private static ShopRoutes running;

    private final Map<State.Account, Mine> users = new IdentityHashMap<>();
    private final Map<String, Order> orders = new java.util.HashMap<>();
    /** Orders of other areas (ICAO test and exam purchases) that the payment service pays: what paying them does. */
    private final Map<String, Runnable> otherOrders = new java.util.HashMap<>();
    /** Feedback and question-error reports the app sent. */
    private final List<JsonObject> feedback = new ArrayList<>();
    private int nextId = 1;

    /** The feedback and question-error reports kept so far (tests look at them). */
    public static List<JsonObject> feedback() {
        StubServer.start();
        return running.feedback;
    }

    /** Makes an order of another area payable through "pay": paying it runs paid (under the server's lock). */
    public static void payable(String outTradeNo, Runnable paid) {
        StubServer.start();
        running.otherOrders.put(outTradeNo, paid);
    }

    @Override
    public void register(StubServer server) {
        running = this;
        // ---------- shop page, goods, cart ----------
        server.route("shop_v2/m_index_v2", this::shopPage);
        server.route("getVideoProjectDetail", call -> {
            call.account();
            JsonObject goods = goods(call.state, call.required("goodsId", "商品"));
            JsonObject detail = goods.deepCopy();
            detail.remove("catIds");
            return detail;
        });
        server.route("carList", call -> cart(mine(call)));
        server.route("addCart", call -> {
            Mine mine = mine(call);
            JsonObject goods = goods(call.state, call.required("goodsId", "商品"));
            JsonObject tier = tier(goods, call.required("key", "套餐"));
            for (Line line : mine.cart) {
                if (line.goods == goods && line.tier == tier) {
                    throw Reply.fail("0", "该商品已在购物车中");
                }
            }
            mine.cart.add(new Line(goods, tier));
            return "成功加入购物车";
        });
        server.route("dropCart", call -> {
            Mine mine = mine(call);
            for (JsonElement id : JsonParser.parseString(call.required("goodsIds", "商品")).getAsJsonArray()) {
                mine.cart.removeIf(line -> id(line).equals(id.getAsString()));
            }
            // the cart left (the app parses the reply into CarInfo, which a plain text is not)
            return cart(mine);
        });

        // ---------- orders and payment ----------
        server.route("actDone", call -> order(call, beans(call), false, false));
        server.route("actDone_v1", call -> order(call, beans(call), true, false));
        server.route("actDone2", call -> order(call, cartLines(call), false, true));
        server.route("actDone2_v1", call -> order(call, cartLines(call), true, true));
        server.route("getOrderCancelData", call -> {
            State.Account account = call.account();
            Order order = orders.get(call.required("outTradeNo", "订单号"));
            if (order == null || order.account != account) {
                throw Reply.fail("404", "订单不存在");
            }
            if ("0".equals(order.state)) {
                order.state = "2";
            }
            return call.state.user(account);
        });
        // The payment service (asked by the app's Alipay and WeChat Pay stand-ins): unpaid unless test code set
        // State.paid.
        server.route("pay", call -> {
            String outTradeNo = call.required("out_trade_no", "订单号");
            Order order = orders.get(outTradeNo);
            if (order == null && otherOrders.containsKey(outTradeNo)) {
                JsonObject result = new JsonObject();
                result.addProperty("paid", call.state.paid ? "1" : "0");
                if (call.state.paid) {
                    otherOrders.remove(outTradeNo).run();
                }
                return result;
            }
            if (order == null) {
                throw Reply.fail("404", "订单不存在");
            }
            if (call.state.paid && "0".equals(order.state)) {
                paid(call.state, order);
            }
            JsonObject result = new JsonObject();
            result.addProperty("paid", "1".equals(order.state) ? "1" : "0");
            return result;
        });

        // ---------- my courses, purchase records ----------
        server.route("myProjectLists", this::myProjects);
        server.route("myProjectList", call -> {
            call.account();
            JsonObject info = passTexts(call.state);
            JsonArray lists = new JsonArray();
            for (JsonObject goods : objects(call.state.data.get("shopGoods"))) {
                JsonObject item = goods.deepCopy();
                item.remove("catIds");
                item.addProperty("catName", text(goods, "goodsTypeName"));
                lists.add(item);
            }
            info.add("lists", lists);
            return info;
        });
        server.route("getContinueBuy", call -> {
            Course course = course(call);
            JsonObject goods = new JsonObject();
            goods.addProperty("goodsId", text(course.goods, "goodsId"));
            goods.addProperty("goodsName", text(course.goods, "goodsName"));
            goods.addProperty("goodsTypeName", text(course.goods, "goodsTypeName"));
            goods.addProperty("tcDate", text(course.tier, "date"));
            goods.addProperty("tcKey", text(course.tier, "key"));
            goods.addProperty("tcMarkePrice", text(course.tier, "markePrice"));
            goods.addProperty("tcPrice", text(course.tier, "price"));
            return goods;
        });
        server.route("setPassOrderGoods", call -> {
            Course course = course(call);
            if (course.startTime == 0) {
                open(call.account(), course, System.currentTimeMillis());
            }
            return myProjects(call);
        });
        server.route("clearAllLog", call -> {
            course(call).speed = "0";
            return myProjects(call);
        });
        server.route("goodsBuyLog", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject record : mine(call).bought) {
                list.add(record);
            }
            return list;
        });

        // ---------- exam registration records ----------
        server.route("getExtendLists", call -> {
            call.account();
            JsonObject places = call.state.section("examPlaces");
            return places.has(call.param("type")) ? places.get(call.param("type")) : new JsonArray();
        });
        server.route("examInfoLists", call -> {
            List<JsonObject> exams = mine(call).exams;
            int page = call.param("pageNum").matches("\\d+") ? Math.max(1, Integer.parseInt(call.param("pageNum"))) : 1;
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(exams.size(), page * PAGE_SIZE); i++) {
                list.add(exams.get(i));
            }
            return list;
        });
        server.route("saveExam", call -> {
            Mine mine = mine(call);
            JsonObject exam = null;
            if (!call.param("examId").isEmpty()) {
                exam = exam(mine, call.param("examId"));
            }
            String catId = call.required("catId", "考试科目");
            String extendId = call.required("extendId", "考试地点");
            String date = call.required("examTime", "考试时间");
            if (exam == null) {
                exam = new JsonObject();
                exam.addProperty("examId", String.valueOf(nextId++));
                mine.exams.add(exam);
            }
            exam.addProperty("classifyId", catId);
            exam.addProperty("classifyName", call.param("catName"));
            exam.addProperty("extendId", extendId);
            exam.addProperty("address", call.param("extendName"));
            exam.addProperty("date", date);
            return "保存成功";
        });
        server.route("delectExam", call -> {
            Mine mine = mine(call);
            mine.exams.remove(exam(mine, call.required("examId", "考试信息")));
            return "删除成功";
        });

        // ---------- feedback, question-error reports ----------
        server.route("suggestCallback", call -> {
            State.Account account = call.account();
            JsonObject entry = new JsonObject();
            entry.addProperty("mobile", account.mobile);
            entry.addProperty("content", call.required("content", "反馈内容"));
            for (String name : new String[]{"name", "images", "projectId", "type"}) {
                entry.addProperty(name, call.param(name));
            }
            feedback.add(entry);
            return "提交成功";
        });
    }

    // ---------- the shop page ----------

    private Reply shopPage(Call call) {
        HomeRoutes.Page p = new HomeRoutes.Page(call, "商城");
        Mine mine = mine(p.account);
        StringBuilder html = new StringBuilder();
        for (JsonObject goods : objects(call.state.data.get("shopGoods"))) {
            JsonObject tier = objects(goods.get("tc")).get(0);
            boolean bought = true;
            for (JsonElement catId : goods.getAsJsonArray("catIds")) {
                bought &= p.account.bought.contains(catId.getAsString());
            }
            JsonObject info = new JsonObject();
            info.addProperty("goodsId", text(goods, "goodsId"));
            info.addProperty("gp_id", text(goods, "gp_id"));
            info.addProperty("goodsTypeName", text(goods, "goodsTypeName"));
            JsonObject buy = info.deepCopy();
            buy.addProperty("goodsName", text(goods, "goodsName"));
            buy.addProperty("goodsThumb", text(goods, "goodsThumb"));
            buy.add("tc", goods.get("tc"));
            html.append("<div class='goods'><h4>").append(esc(text(goods, "goodsName"))).append("</h4><p>")
                    .append(esc(text(goods, "goodsTypeName"))).append(" · ￥").append(esc(text(tier, "price"))).append("起")
                    .append(bought ? " · 已购买" : "").append("</p>")
                    .append("<button onclick=\"").append(esc("android.doGoodsInfo(" + js(info.toString()) + ")")).append("\">查看详情</button>")
                    .append("<button onclick=\"").append(esc("android.doGoodsBuy(" + js(buy.toString()) + ", '')")).append("\">立即购买</button></div>");
        }
        p.button("购物车 <span id='cart'>(" + mine.cart.size() + ")</span>", "android.doCartInfo('')");
        p.script("function loadCartData(n){document.getElementById('cart').innerText='('+n+')';}");
        return p.pageHtml(html.toString());
    }

    // ---------- orders ----------

    /** The lines of actDone/actDone_v1: the app's GoodsBean list (goodsId and tier key; prices from the data). */
    private static List<Line> beans(Call call) {
        call.account();
        List<Line> lines = new ArrayList<>();
        for (JsonObject bean : objects(JsonParser.parseString(call.required("goods", "商品")).getAsJsonArray())) {
            JsonObject goods = goods(call.state, text(bean, "goodsId"));
            lines.add(new Line(goods, tier(goods, text(bean, "key"))));
        }
        return lines;
    }

    /** The lines of actDone2/actDone2_v1: "goodsId_key" of items in the caller's cart. */
    private List<Line> cartLines(Call call) {
        Mine mine = mine(call);
        List<Line> lines = new ArrayList<>();
        for (JsonElement id : JsonParser.parseString(call.required("goods", "商品")).getAsJsonArray()) {
            Line found = null;
            for (Line line : mine.cart) {
                found = id(line).equals(id.getAsString()) ? line : found;
            }
            if (found == null) {
                throw Reply.fail("0", "购物车中没有该商品");
            }
            lines.add(found);
        }
        return lines;
    }

    /**
     * A new order: the total from the data's prices, less the coins used (at most the balance and the total; the rest
     * is rounded to whole yuan as the app shows it). Coins that cover it all pay it at once ("coin_fin" "1");
     * otherwise it waits unpaid for the payment service with a trade number. Items ordered from the cart leave it when
     * the order is paid.
     */
    private Object order(Call call, List<Line> lines, boolean withCoins, boolean fromCart) {
        State.Account account = call.account();
        if (lines.isEmpty()) {
            throw Reply.fail("0", "请选择课程商品");
        }
        Order order = new Order();
        order.account = account;
        order.lines.addAll(lines);
        order.isPass = "2".equals(call.param("isPass")) ? "2" : "1";
        order.total = BigDecimal.ZERO;
        for (Line line : lines) {
            order.total = order.total.add(new BigDecimal(text(line.tier, "price")));
        }
        order.coins = BigDecimal.ZERO;
        if (withCoins && call.param("totalPayCoin").matches("\\d+(\\.\\d+)?")) {
            order.coins = new BigDecimal(call.param("totalPayCoin"));
        }
        if (order.coins.compareTo(coins(account)) > 0) {
            throw Reply.fail("0", "账户考拉币数量不足！");
        }
        if (order.coins.compareTo(order.total) > 0) {
            throw Reply.fail("0", "考拉币数量超过订单金额");
        }
        order.fromCart = fromCart;
        BigDecimal rest = order.total.subtract(order.coins).setScale(0, RoundingMode.HALF_DOWN);
        JsonObject payInfo = new JsonObject();
        if (rest.signum() <= 0) {
            paid(call.state, order);
            payInfo.addProperty("coin_fin", "1");
            return payInfo;
        }
        order.outTradeNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + (nextId++);
        orders.put(order.outTradeNo, order);
        payInfo.addProperty("coin_fin", "0");
        payInfo.addProperty("out_trade_no", order.outTradeNo);
        payInfo.addProperty("orderInfo", "out_trade_no=" + order.outTradeNo + "&total_amount=" + rest + "&subject="
                + text(lines.get(0).goods, "goodsName"));
        return payInfo;
    }

    /** Marks the order paid: the coins are taken, a course record is kept per line and opened now if isPass is "1"; goods ordered from the cart leave it. */
    private void paid(State state, Order order) {
        order.state = "1";
        State.Account account = order.account;
        if (order.fromCart) {
            mine(account).cart.removeAll(order.lines);
        }
        account.profile.addProperty("suppMoney", coins(account).subtract(order.coins).stripTrailingZeros().toPlainString());
        Mine mine = mine(account);
        long now = System.currentTimeMillis();
        for (Line line : order.lines) {
            Course course = null;
            for (Course c : mine.courses) {
                if (c.goods == line.goods && c.startTime != 0 && end(c) > now) {
                    course = c;
                }
            }
            int days = Integer.parseInt(text(line.tier, "date"));
            if (course != null && "1".equals(order.isPass)) {
                course.days += days;
            } else {
                course = new Course();
                course.recId = String.valueOf(nextId++);
                course.goods = line.goods;
                course.tier = line.tier;
                course.days = days;
                course.buyTime = now;
                mine.courses.add(course);
                if ("1".equals(order.isPass)) {
                    open(account, course, now);
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("title", text(line.goods, "goodsName") + "（" + days + "天）");
            record.addProperty("addTime", date(now));
            mine.bought.add(record);
        }
    }

    private static void open(State.Account account, Course course, long now) {
        course.startTime = now;
        for (JsonElement catId : course.goods.getAsJsonArray("catIds")) {
            account.bought.add(catId.getAsString());
        }
    }

    private static long end(Course course) {
        return course.startTime + course.days * DAY_MS;
    }

    /** ProjectInfo: courses in use, bought but not opened, and ended. */
    private Object myProjects(Call call) {
        Mine mine = mine(call);
        JsonObject info = passTexts(call.state);
        JsonArray working = new JsonArray();
        JsonArray unopened = new JsonArray();
        JsonArray ended = new JsonArray();
        long now = System.currentTimeMillis();
        for (Course course : mine.courses) {
            JsonObject item = new JsonObject();
            item.addProperty("recId", course.recId);
            item.addProperty("title", text(course.goods, "goodsName"));
            item.addProperty("goodsTypeName", text(course.goods, "goodsTypeName"));
            if (course.startTime == 0) {
                item.addProperty("buyData", date(course.buyTime));
                item.addProperty("startDay", String.valueOf(course.days));
                unopened.add(item);
                continue;
            }
            long left = Math.max(0, (end(course) - now + DAY_MS - 1) / DAY_MS);
            item.addProperty("goodsDay", String.valueOf(left));
            item.addProperty("startDay", date(course.startTime));
            item.addProperty("startEnd", date(end(course)));
            if (left == 0) {
                ended.add(item);
                continue;
            }
            item.addProperty("speed", course.speed);
            JsonArray classifyArr = new JsonArray();
            for (JsonElement catId : course.goods.getAsJsonArray("catIds")) {
                JsonObject project = HomeRoutes.course(call.state, catId.getAsString());
                boolean icao = objects(call.state.data.get("icaoCourses")).contains(project);
                JsonObject classify = new JsonObject();
                classify.addProperty("classifyId", (icao ? "icao" : "") + catId.getAsString());
                classify.addProperty("classifyTitle", text(project, "catName"));
                classifyArr.add(classify);
            }
            item.add("classifyArr", classifyArr);
            working.add(item);
        }
        info.add("course", working);
        info.add("unPassCourse", unopened);
        info.add("endCourse", ended);
        return info;
    }

    // ---------- helpers ----------

    private Mine mine(Call call) {
        return mine(call.account());
    }

    private Mine mine(State.Account account) {
        return users.computeIfAbsent(account, a -> new Mine());
    }

    private Course course(Call call) {
        String recId = call.required("recId", "课程");
        for (Course course : mine(call).courses) {
            if (course.recId.equals(recId)) {
                return course;
            }
        }
        throw Reply.fail("404", "课程不存在");
    }

    private static JsonObject exam(Mine mine, String examId) {
        for (JsonObject exam : mine.exams) {
            if (text(exam, "examId").equals(examId)) {
                return exam;
            }
        }
        throw Reply.fail("404", "考试信息不存在");
    }

    static JsonObject goods(State state, String goodsId) {
        for (JsonObject goods : objects(state.data.get("shopGoods"))) {
            if (text(goods, "goodsId").equals(goodsId)) {
                return goods;
            }
        }
        throw Reply.fail("404", "商品不存在");
    }

    private static JsonObject tier(JsonObject goods, String key) {
        for (JsonObject tier : objects(goods.get("tc"))) {
            if (text(tier, "key").equals(key)) {
                return tier;
            }
        }
        throw Reply.fail("0", "请选择套餐");
    }

    /** The cart identity the app uses: "goodsId_key". */
    private static String id(Line line) {
        return text(line.goods, "goodsId") + "_" + text(line.tier, "key");
    }

    private static JsonArray cart(Mine mine) {
        JsonArray list = new JsonArray();
        for (Line line : mine.cart) {
            list.add(carInfo(line));
        }
        return list;
    }

    private static JsonObject carInfo(Line line) {
        JsonObject item = new JsonObject();
        item.addProperty("goodsId", text(line.goods, "goodsId"));
        item.addProperty("key", line.tier.get("key").getAsInt());
        item.addProperty("goodsName", text(line.goods, "goodsName"));
        item.addProperty("goodsThumb", text(line.goods, "goodsThumb"));
        item.addProperty("goodsTypeName", text(line.goods, "goodsTypeName"));
        item.addProperty("goodsDay", text(line.tier, "date"));
        item.addProperty("goodsPrice", text(line.tier, "price"));
        item.addProperty("markePrice", text(line.tier, "markePrice"));
        item.addProperty("isSelect", false);
        return item;
    }

    private static JsonObject passTexts(State state) {
        JsonObject app = state.section("app");
        JsonObject info = new JsonObject();
        info.addProperty("isPassDesc", text(app, "isPassDesc"));
        info.addProperty("unPassDesc", text(app, "unPassDesc"));
        return info;
    }

    private static BigDecimal coins(State.Account account) {
        String balance = text(account.profile, "suppMoney");
        return balance.isEmpty() ? BigDecimal.ZERO : new BigDecimal(balance);
    }

    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
