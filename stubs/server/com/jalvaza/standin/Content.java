// Stand-in for the gifts, guides and messages side of the SDK maker's platform server (part of PlatformServer):
// gift lists and claiming, taking a number, booking, cancelling a booking and deleting a record; guide lists
// and article pages; the message list, marking read, chat records and guestbook posts. The gifts, guides and
// messages come from stubs/standin-data.json; what an account does to them is kept in memory.
package com.jalvaza.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.jalvaza.standin.PlatformServer.esc;
import static com.jalvaza.standin.PlatformServer.fail;
import static com.jalvaza.standin.PlatformServer.ok;
import static com.jalvaza.standin.PlatformServer.route;

final class Content {

    /** Gift list statuses, as the list code reads them. */
    static final int RECEIVE = 0, RECEIVED = 1, TAO = 2, BOOK = 3, BOOKED = 4;
    /** Page sizes; the gift and guide lists take a page shorter than 20 (their setPerPageNum) as the last one. */
    private static final int GIFT_PAGE = 20, PAGE = 20;
    /** Served by this server (port 80 answers every code host). */
    private static final String SERVICE_AVATAR = "http://user.vendor.example/standin/service-avatar.png";

    static final class Gift {
        JsonObject info;
        String id, resourceId;
        long start;
        int total, given, taoNum;
    }

    /** One thing an account did with a gift; kind 0 received, 1 took a number, 2 booked (the my-card types). */
    static final class Record {
        String recordId, giftId, code, reservationId = "";
        int kind;
        boolean deleted;
    }

    private final Accounts accounts;
    private final Map<String, Gift> gifts = new LinkedHashMap<>();
    private final List<JsonObject> guides = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> chats = new ArrayList<>();
    private final Map<Accounts.Account, List<Record>> records = new HashMap<>();
    /** account (null = logged out) -> ids of messages it has read */
    private final Map<Accounts.Account, Set<String>> read = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq;

    Content(Accounts accounts, JsonObject data) {
        this.accounts = accounts;
        for (JsonElement e : data.getAsJsonArray("gifts")) {
            Gift g = new Gift();
            g.info = e.getAsJsonObject().deepCopy();
            g.id = g.info.get("id").getAsString();
            g.resourceId = g.info.get("resource_id").getAsString();
            g.start = g.info.get("start_timestamp").getAsLong();
            g.total = g.info.remove("total").getAsInt();
            g.given = g.info.remove("given").getAsInt();
            gifts.put(g.id, g);
        }
        for (JsonElement e : data.getAsJsonArray("guides")) {
            guides.add(e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("messages")) {
            messages.add(e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("service_chats")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("id", "s" + (++seq));
            c.addProperty("user_avatar", "");
            c.addProperty("service_avatar", SERVICE_AVATAR);
            chats.add(c);
        }
    }

    /** Test setup: n copies of the first gift and the first guide, with ids from 9001 on. */
    void addCopies(int n) {
        Gift first = gifts.values().iterator().next();
        for (int i = 1; i <= n; i++) {
            Gift g = new Gift();
            g.id = String.valueOf(9000 + i);
            g.info = first.info.deepCopy();
            g.info.addProperty("id", g.id);
            g.resourceId = first.resourceId;
            g.start = first.start;
            g.total = first.total;
            gifts.put(g.id, g);
            JsonObject guide = guides.get(0).deepCopy();
            guide.addProperty("id", g.id);
            guides.add(guide);
        }
    }

    void addRoutes() {
        route("/v1/card/index", r -> giftList(r, null, null));
        route("/v1/card/list", r -> giftList(r, r.get("resource_id"), null));
        route("/v1/card/related-list", r -> giftList(r, r.get("resource_id"), r.get("card_id")));
        route("/v1/card/my-card", accounts.signedIn(this::myCards));
        route("/v1/card/receive", this::receive);
        route("/v1/card/tao", this::tao);
        route("/v1/card/reservation", this::reservation);
        route("/v1/card/cancel-my-reservation", accounts.signedIn(this::cancelReservation));
        route("/v1/card/del-my-card", accounts.signedIn(this::deleteRecord));
        route("/v1/article/list", this::guideList);
        route("/client/page/articleDetail", this::articlePage);
        // "/nativeapp/message" is routed by method in PlatformServer: POST pushMessages, GET chatRecords.
        route("/nativeapp/message/statusChange", this::markRead);
        route("/nativeapp/message/guestbookPost", accounts.signedIn(this::guestbookPost));
        route("/standin/service-avatar.png", r -> new PlatformServer.Raw("image/png", avatar()));
    }

    /** A plain 48x48 blue square. */
    private static byte[] avatar() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                img.setRGB(x, y, 0x3A8EE6);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------------------------------------
    // Gifts

    /** The gift's own status, from its times and counts. */
    private static int baseStatus(Gift g) {
        if (g.start > System.currentTimeMillis() / 1000) {
            return BOOK;
        }
        return g.given >= g.total ? TAO : RECEIVE;
    }

    private List<Record> recordsOf(Accounts.Account a) {
        return a == null ? new ArrayList<>() : records.computeIfAbsent(a, k -> new ArrayList<>());
    }

    private Record find(Accounts.Account a, String giftId, int kind) {
        Record found = null;
        for (Record x : recordsOf(a)) {
            if (x.giftId.equals(giftId) && x.kind == kind) {
                found = x;
            }
        }
        return found;
    }

    /** The gift as this account (null = logged out) sees it. */
    private JsonObject item(Gift g, Accounts.Account a, Record shown) {
        JsonObject o = g.info.deepCopy();
        int status = baseStatus(g);
        String code = "", reservation = "";
        Record received = find(a, g.id, 0), booked = find(a, g.id, 2), tao = find(a, g.id, 1);
        if (received != null) {
            status = RECEIVED;
            code = received.code;
        } else if (booked != null) {
            status = BOOKED;
            code = booked.code;
            reservation = booked.reservationId;
        } else if (tao != null) {
            code = tao.code;
        }
        if (shown != null) {
            code = shown.code;
            reservation = shown.reservationId;
        }
        o.addProperty("card_status", status);
        o.addProperty("user_code", code);
        o.addProperty("reservation_id", reservation);
        o.addProperty("record_id", shown == null ? "" : shown.recordId);
        o.addProperty("receive_code_percentage", g.total == 0 ? 100 : Math.min(100, g.given * 100 / g.total));
        o.addProperty("tao_num", g.taoNum);
        return o;
    }

    private Object giftList(PlatformServer.Req r, String resourceId, String exceptId) {
        Accounts.Account a = accounts.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (Gift g : gifts.values()) {
            if ((resourceId == null || resourceId.equals(g.resourceId)) && (exceptId == null || !exceptId.equals(g.id))) {
                list.add(item(g, a, null));
            }
        }
        return PlatformServer.page(list, r.page(), GIFT_PAGE);
    }

    private Object myCards(PlatformServer.Req r, Accounts.Account a) {
        List<JsonObject> list = new ArrayList<>();
        List<Record> mine = recordsOf(a);
        for (int i = mine.size() - 1; i >= 0; i--) {
            Record x = mine.get(i);
            if (!x.deleted && String.valueOf(x.kind).equals(r.get("type"))) {
                list.add(item(gifts.get(x.giftId), a, x));
            }
        }
        return PlatformServer.page(list, r.page(), GIFT_PAGE);
    }

    private Record add(Accounts.Account a, Gift g, int kind) {
        Record x = new Record();
        x.recordId = String.valueOf(++seq);
        x.giftId = g.id;
        x.kind = kind;
        StringBuilder code = new StringBuilder(g.id).append('-');
        for (int i = 0; i < 8; i++) {
            code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        }
        x.code = code.toString();
        recordsOf(a).add(x);
        return x;
    }

    /** Login and gift checks shared by the gift actions; the error answer, or null. */
    private Object checkGift(PlatformServer.Req r, Accounts.Account a, Gift g) {
        if (a == null) {
            return Accounts.needLogin(r);
        }
        return g == null ? fail(3000, "礼包不存在") : null;
    }

    private Object receive(PlatformServer.Req r) {
        Accounts.Account a = accounts.user(r);
        Gift g = gifts.get(r.get("card_id"));
        Object error = checkGift(r, a, g);
        if (error != null) {
            return error;
        }
        if (find(a, g.id, 0) != null) {
            return fail(3003, "您已领取过该礼包");
        }
        int status = baseStatus(g);
        if (status == BOOK) {
            return fail(3001, "礼包尚未开始，请先预约");
        }
        if (status == TAO) {
            return fail(3002, "礼包已领完，可以淘号");
        }
        g.given++;
        add(a, g, 0);
        return ok("领取成功", item(g, a, null));
    }

    private Object tao(PlatformServer.Req r) {
        Accounts.Account a = accounts.user(r);
        Gift g = gifts.get(r.get("card_id"));
        Object error = checkGift(r, a, g);
        if (error != null) {
            return error;
        }
        if (baseStatus(g) != TAO) {
            return fail(3004, "礼包尚未领完，不能淘号");
        }
        g.taoNum++;
        Record x = add(a, g, 1);
        JsonObject o = item(g, a, x);
        o.addProperty("card_status", TAO);
        return ok("淘号成功", o);
    }

    private Object reservation(PlatformServer.Req r) {
        Accounts.Account a = accounts.user(r);
        Gift g = gifts.get(r.get("card_id"));
        Object error = checkGift(r, a, g);
        if (error != null) {
            return error;
        }
        if (baseStatus(g) != BOOK) {
            return fail(3005, "该礼包无需预约");
        }
        if (find(a, g.id, 2) != null) {
            return fail(3006, "您已预约过该礼包");
        }
        Record x = add(a, g, 2);
        x.reservationId = "r" + x.recordId;
        return ok("预约成功", item(g, a, null));
    }

    private Object cancelReservation(PlatformServer.Req r, Accounts.Account a) {
        for (Record x : recordsOf(a)) {
            if (x.kind == 2 && x.reservationId.equals(r.get("reservation_id"))) {
                recordsOf(a).remove(x);
                Gift g = gifts.get(x.giftId);
                JsonObject o = item(g, a, null);
                // The list finds the row to replace by this id.
                o.addProperty("reservation_id", x.reservationId);
                return ok("已取消预约", o);
            }
        }
        return fail(3007, "预约不存在");
    }

    private Object deleteRecord(PlatformServer.Req r, Accounts.Account a) {
        for (Record x : recordsOf(a)) {
            if (!x.deleted && x.recordId.equals(r.get("record_id")) && String.valueOf(x.kind).equals(r.get("type"))) {
                x.deleted = true;
                return ok("删除成功", null);
            }
        }
        return fail(3008, "记录不存在");
    }

    // ---------------------------------------------------------------------------------------------
    // Guides

    private Object guideList(PlatformServer.Req r) {
        String resourceId = r.get("resource_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : guides) {
            if (resourceId.isEmpty() || resourceId.equals(g.get("resource_id").getAsString())) {
                JsonObject o = g.deepCopy();
                o.remove("content");
                list.add(o);
            }
        }
        return PlatformServer.page(list, r.page(), PAGE);
    }

    private Object articlePage(PlatformServer.Req r) {
        for (JsonObject g : guides) {
            if (g.get("id").getAsString().equals(r.get("id"))) {
                return new PlatformServer.Html(g.get("title").getAsString(),
                        "<p>" + esc(g.get("create_date").getAsString()) + "</p>" + g.get("content").getAsString());
            }
        }
        return new PlatformServer.Html("攻略", "<p>文章不存在</p>");
    }

    // ---------------------------------------------------------------------------------------------
    // Messages and chat

    private boolean isRead(Accounts.Account a, JsonObject m) {
        return m.get("is_read").getAsInt() == 1 || read.getOrDefault(a, new HashSet<>()).contains(m.get("id").getAsString());
    }

    /** POST /nativeapp/message: the message list and the unread count, as this account (or a logged-out user) sees it. */
    Object pushMessages(PlatformServer.Req r) {
        Accounts.Account a = accounts.user(r);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        int unread = 0;
        for (JsonObject m : messages) {
            JsonObject o = m.deepCopy();
            boolean seen = isRead(a, m);
            o.addProperty("is_read", seen ? 1 : 0);
            unread += seen ? 0 : 1;
            list.add(o);
        }
        JsonObject answer = ok("ok", list);
        answer.addProperty("unread_num", unread);
        return answer;
    }

    private Object markRead(PlatformServer.Req r) {
        Accounts.Account a = accounts.user(r);
        for (JsonObject m : messages) {
            if (m.get("id").getAsString().equals(r.get("id"))) {
                if ("1".equals(r.get("status"))) {
                    read.computeIfAbsent(a, k -> new HashSet<>()).add(r.get("id"));
                }
                return ok("ok", null);
            }
        }
        return fail(4001, "消息不存在");
    }

    /** GET /nativeapp/message: the chat of one message (message_id "0" = online service), this account's posts included.
     *  The chat list tells the service's lines by a non-empty service_avatar; the account's own posts have none. */
    Object chatRecords(PlatformServer.Req r) {
        Accounts.Account a = accounts.user(r);
        String messageId = r.get("message_id").isEmpty() ? "0" : r.get("message_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : chats) {
            boolean service = !c.has("owner");
            if (c.get("message_id").getAsString().equals(messageId)
                    && (service || (a != null && c.get("owner").getAsString().equals(a.shortUid)))) {
                JsonObject o = c.deepCopy();
                o.remove("owner");
                list.add(o);
            }
        }
        Collections.reverse(list); // newest first: page 1 holds the newest lines, each next page older ones
        return PlatformServer.page(list, r.page(), GIFT_PAGE);
    }

    private Object guestbookPost(PlatformServer.Req r, Accounts.Account a) {
        if (r.get("content").isEmpty()) {
            return fail(1, "留言内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", r.get("client_id").isEmpty() ? "c" + (++seq) : r.get("client_id"));
        c.addProperty("message_id", r.get("message_id").isEmpty() ? "0" : r.get("message_id"));
        c.addProperty("content", r.get("content"));
        c.addProperty("time", PlatformServer.now());
        c.addProperty("user_avatar", "");
        c.addProperty("service_avatar", "");
        c.addProperty("owner", a.shortUid);
        chats.add(c);
        return ok("留言成功", null);
    }
}
