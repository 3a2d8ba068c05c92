// Stand-in: the app's REST server. In memory, on loopback, serving exactly the endpoints ApiService
// declares; failures answer {"ok":false,"error":code,"message":text}.
package apiserver;

import billing.BillingStore;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import okhttp3.MultipartReader;
import okio.Buffer;

/**
 * Start it with {@link #start(int)} (port 0 picks a free one) and point the app at {@link #url()}.
 * Users, tokens, requests, offers, reviews, messages, uploads and reset codes live in memory.
 * A pro without an active subscription gets subscription_required for the nearby feed and for a new
 * offer; a subscription becomes active only when the app verifies a purchase token that billing
 * issued for a paid purchase.
 */
public final class ApiServer implements AutoCloseable {
    private static final double DEFAULT_RADIUS_KM = 25.0;
    private static final double PLACES_RADIUS_KM = 10.0;

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();
    private long nextId = 1;

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, Category> categories = new LinkedHashMap<>();
    private final Map<Long, Req> requests = new LinkedHashMap<>();
    private final Map<Long, Offer> offers = new LinkedHashMap<>();
    private final List<Review> reviews = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Place> places = new ArrayList<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Map<String, Long> purchaseTokens = new HashMap<>();

    private ApiServer(HttpServer http) {
        this.http = http;
        category("plumbing", "Fontanería", "Plumbing");
        category("electrical", "Electricidad", "Electrical");
        category("painting", "Pintura", "Painting");
        category("carpentry", "Carpintería", "Carpentry");
        category("cleaning", "Limpieza", "Cleaning");
        category("locksmith", "Cerrajería", "Locksmith");
        addPlace(1, "Fontanería Sol", 40.4169, -3.7035, 4.5, 120, "Puerta del Sol 1, Madrid");
        addPlace(2, "Electro Gran Vía", 40.4200, -3.7058, 4.2, 64, "Gran Vía 30, Madrid");
        http.createContext("/", this::handle);
    }

    /** Listens on 127.0.0.1:port (0 = any free port). */
    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiServer server = new ApiServer(http);
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The password-reset code last sent to email, as a mail would carry it; null if none is pending. */
    public String resetCode(String email) {
        synchronized (lock) {
            return resetCodes.get(email.trim().toLowerCase());
        }
    }

    /** A business the map shows next to the pros of its category. */
    public void addPlace(long categoryId, String name, double lat, double lng, Double rating, Integer ratingCount, String address) {
        synchronized (lock) {
            places.add(new Place("place-" + (places.size() + 1), categoryId, name, lat, lng, rating, ratingCount, address));
        }
    }

    @Override
    public void close() {
        http.stop(0);
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            Object reply;
            synchronized (lock) {
                reply = route(exchange, body);
                bytes = reply instanceof Upload ? ((Upload) reply).bytes() : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
            if (reply instanceof Upload) type = ((Upload) reply).contentType();
        } catch (Failure failure) {
            status = failure.status;
            bytes = gson.toJson(failure.json()).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException | IOException e) {
            status = 400;
            bytes = gson.toJson(new Failure(400, "bad_request", "Bad request: " + e).json()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(HttpExchange exchange, byte[] body) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String route = method + " " + path;
        switch (route) {
            case "POST /auth/register": return register(json(body));
            case "POST /auth/login": return login(json(body));
            case "POST /auth/password-reset/request": return requestReset(json(body));
            case "POST /auth/password-reset/confirm": return confirmReset(json(body));
            case "GET /categories": return categoriesReply();
            default: break;
        }
        if (method.equals("GET") && path.startsWith("/uploads/")) {
            Upload upload = uploads.get(path.substring("/uploads/".length()));
            if (upload == null) throw new Failure(404, "not_found", "No such file");
            return upload;
        }
        User user = caller(exchange);
        switch (route) {
            case "GET /me": return me(user);
            case "PUT /me": return updateProfile(user, json(body));
            case "PUT /me/pro-profile": return updateProProfile(user, json(body));
            case "GET /requests": return feed(user);
            case "POST /requests": return createRequest(user, json(body));
            case "PUT /requests": return updateRequest(user, json(body));
            case "POST /requests/complete": return complete(user, json(body));
            case "POST /offers": return createOffer(user, json(body));
            case "PUT /offers": return updateOffer(user, json(body));
            case "POST /offers/accept": return accept(user, json(body));
            case "POST /reviews": return review(user, json(body));
            case "GET /messages": return messagesOf(user, request(parseLong(query.get("request_id"))));
            case "POST /messages": return sendMessage(user, json(body));
            case "GET /history": return history(user);
            case "GET /pros/nearby": return prosNearby(query);
            case "POST /uploads/photo": return upload(exchange, body);
            case "POST /subscription/verify": return verify(user, json(body));
            default: break;
        }
        if (method.equals("GET") && path.matches("/requests/\\d+")) {
            return detail(user, request(Long.parseLong(path.substring("/requests/".length()))));
        }
        throw new Failure(404, "not_found", "No such endpoint: " + route);
    }

    private User caller(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        Long id = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7).trim()) : null;
        if (id == null) throw new Failure(401, "unauthorized", "Login required");
        return users.get(id);
    }

    // ---- accounts ----

    private Object register(JsonObject in) {
        String email = text(in, "email").toLowerCase();
        String password = text(in, "password");
        String role = text(in, "role");
        if (!email.contains("@")) throw new Failure(400, "invalid_email", "Invalid email");
        if (password.length() < 8) throw new Failure(400, "weak_password", "The password needs at least 8 characters");
        if (!role.equals("client") && !role.equals("pro")) throw new Failure(400, "invalid_role", "Role must be client or pro");
        if (byEmail(email) != null) throw new Failure(409, "email_taken", "That email is already registered");
        User user = new User(nextId++, email, password, text(in, "name"), role);
        user.phoneMobile = text(in, "phone_mobile");
        user.phoneLandline = optText(in, "phone_landline");
        if (in.has("locale") && !in.get("locale").isJsonNull()) user.locale = in.get("locale").getAsString();
        if (role.equals("pro")) user.categoryIds = validCategories(in.get("category_ids"));
        users.put(user.id, user);
        return session(user);
    }

    private Object login(JsonObject in) {
        User user = byEmail(text(in, "email").toLowerCase());
        if (user == null || !user.password.equals(text(in, "password"))) {
            throw new Failure(401, "invalid_credentials", "Wrong email or password");
        }
        return session(user);
    }

    private Map<String, Object> session(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        Map<String, Object> out = ok();
        out.put("token", token);
        out.put("user_id", user.id);
        out.put("role", user.role);
        return out;
    }

    private Object requestReset(JsonObject in) {
        String email = text(in, "email").toLowerCase();
        if (byEmail(email) == null) throw new Failure(404, "not_found", "No account with that email");
        String code = String.format("%06d", random.nextInt(1_000_000));
        resetCodes.put(email, code);
        System.out.println("[apiserver] password reset code for " + email + ": " + code);
        return ok();
    }

    private Object confirmReset(JsonObject in) {
        String email = text(in, "email").toLowerCase();
        String password = text(in, "new_password");
        if (!text(in, "code").equals(resetCodes.get(email))) throw new Failure(400, "invalid_code", "Invalid or expired code");
        if (password.length() < 8) throw new Failure(400, "weak_password", "The password needs at least 8 characters");
        byEmail(email).password = password;
        resetCodes.remove(email);
        return ok();
    }

    private Object me(User user) {
        Map<String, Object> out = ok();
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("id", user.id);
        profile.put("email", user.email);
        profile.put("name", user.name);
        profile.put("phone_mobile", user.phoneMobile);
        profile.put("phone_landline", user.phoneLandline);
        profile.put("address_text", user.addressText);
        profile.put("role", user.role);
        profile.put("locale", user.locale);
        profile.put("avatar_url", user.avatarUrl);
        profile.put("created_at", user.createdAt.toString());
        out.put("user", profile);
        if (user.isPro()) {
            Map<String, Object> pro = new LinkedHashMap<>();
            pro.put("user_id", user.id);
            pro.put("bio", user.bio);
            pro.put("service_radius_km", user.radiusKm);
            pro.put("lat", user.lat);
            pro.put("lng", user.lng);
            putRating(pro, user.id);
            pro.put("verified", 0);
            out.put("pro_profile", pro);
            out.put("category_ids", user.categoryIds);
        }
        out.put("subscription", subscription(user));
        return out;
    }

    private Object updateProfile(User user, JsonObject in) {
        if (in.has("name") && !in.get("name").isJsonNull()) {
            if (text(in, "name").isEmpty()) throw new Failure(400, "validation", "The name cannot be empty");
            user.name = text(in, "name");
        }
        if (in.has("phone_mobile")) user.phoneMobile = optText(in, "phone_mobile");
        if (in.has("phone_landline")) user.phoneLandline = optText(in, "phone_landline");
        if (in.has("address_text")) user.addressText = optText(in, "address_text");
        if (in.has("avatar_url")) user.avatarUrl = optText(in, "avatar_url");
        return ok();
    }

    private Object updateProProfile(User user, JsonObject in) {
        if (!user.isPro()) throw new Failure(403, "forbidden", "Only pros have a pro profile");
        if (in.has("bio")) user.bio = optText(in, "bio");
        if (in.has("service_radius_km")) user.radiusKm = in.get("service_radius_km").getAsInt();
        if (in.has("lat") && in.has("lng")) {
            user.lat = in.get("lat").getAsDouble();
            user.lng = in.get("lng").getAsDouble();
        }
        if (in.has("category_ids")) user.categoryIds = validCategories(in.get("category_ids"));
        return ok();
    }

    private Map<String, Object> subscription(User user) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("enforced", user.isPro());
        out.put("active", user.subscribed());
        out.put("expires_at", user.expiresAt == null ? null : user.expiresAt.toString());
        out.put("billing_account_id", "account-" + user.id);
        return out;
    }

    private Object verify(User user, JsonObject in) {
        if (!user.isPro()) throw new Failure(403, "forbidden", "Only pros subscribe");
        String token = text(in, "purchase_token");
        if (!BillingStore.paid(token)) throw new Failure(400, "invalid_purchase", "No paid purchase has that token");
        Long owner = purchaseTokens.putIfAbsent(token, user.id);
        if (owner != null && owner != user.id) throw new Failure(409, "purchase_used", "That purchase belongs to another account");
        user.expiresAt = Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS);
        return ok("subscription", subscription(user));
    }

    private void requireSubscription(User pro) {
        if (!pro.subscribed()) {
            throw new Failure(402, "subscription_required", "An active subscription is required");
        }
    }

    // ---- requests and offers ----

    private Object categoriesReply() {
        List<Object> list = new ArrayList<>();
        for (Category c : categories.values()) list.add(c.json());
        return ok("categories", list);
    }

    private Object feed(User user) {
        List<Object> list = new ArrayList<>();
        if (!user.isPro()) {
            requests.values().stream().filter(r -> r.clientId == user.id)
                    .sorted(Comparator.comparingLong((Req r) -> r.id).reversed())
                    .forEach(r -> list.add(requestJson(r, user)));
            return ok("requests", list);
        }
        requireSubscription(user);
        if (user.lat == null || user.lng == null) {
            throw new Failure(400, "location_required", "Set your location in your profile to see nearby requests");
        }
        double radius = user.radiusKm == null ? DEFAULT_RADIUS_KM : user.radiusKm;
        requests.values().stream()
                .filter(r -> r.status.equals("open") && user.categoryIds.contains(r.categoryId))
                .filter(r -> km(user.lat, user.lng, r.lat, r.lng) <= radius)
                .sorted(Comparator.comparingDouble((Req r) -> km(user.lat, user.lng, r.lat, r.lng)))
                .forEach(r -> list.add(requestJson(r, user)));
        return ok("requests", list);
    }

    private Object detail(User user, Req r) {
        if (!user.isPro() && r.clientId != user.id) throw new Failure(403, "forbidden", "Not your request");
        Map<String, Object> out = ok("request", requestJson(r, user));
        List<Object> list = new ArrayList<>();
        for (Offer o : offers.values()) {
            if (o.requestId != r.id) continue;
            if (r.clientId == user.id || o.proId == user.id) list.add(offerJson(o));
            if (o.proId == user.id) out.put("my_offer", offerJson(o));
        }
        out.put("offers", list);
        return out;
    }

    private Object createRequest(User user, JsonObject in) {
        if (user.isPro()) throw new Failure(403, "forbidden", "Only clients create requests");
        Req r = new Req(nextId++, user.id);
        fillRequest(r, in);
        requests.put(r.id, r);
        return ok("request_id", r.id);
    }

    private Object updateRequest(User user, JsonObject in) {
        Req r = request(in.get("request_id").getAsLong());
        if (r.clientId != user.id) throw new Failure(403, "forbidden", "Not your request");
        if (!r.status.equals("open")) throw new Failure(409, "not_open", "Only an open request can be edited");
        fillRequest(r, in);
        return ok();
    }

    private void fillRequest(Req r, JsonObject in) {
        long categoryId = in.get("category_id").getAsLong();
        if (!categories.containsKey(categoryId)) throw new Failure(400, "invalid_category", "Unknown category");
        String title = text(in, "title");
        String description = text(in, "description");
        if (title.isEmpty() || description.isEmpty()) throw new Failure(400, "validation", "Title and description are required");
        r.categoryId = categoryId;
        r.title = title;
        r.description = description;
        r.photos = strings(in.get("photos"));
        r.lat = in.get("lat").getAsDouble();
        r.lng = in.get("lng").getAsDouble();
        r.addressText = optText(in, "address_text");
    }

    private Object complete(User user, JsonObject in) {
        Req r = request(in.get("request_id").getAsLong());
        if (r.clientId != user.id && !Objects.equals(r.assignedProId, user.id)) throw new Failure(403, "forbidden", "Not your request");
        if (!r.status.equals("assigned")) throw new Failure(409, "not_assigned", "Only an assigned request can be completed");
        r.status = "completed";
        return ok();
    }

    private Object createOffer(User user, JsonObject in) {
        if (!user.isPro()) throw new Failure(403, "forbidden", "Only pros make offers");
        requireSubscription(user);
        Req r = request(in.get("request_id").getAsLong());
        if (!r.status.equals("open")) throw new Failure(409, "not_open", "The request no longer takes offers");
        for (Offer o : offers.values()) {
            if (o.requestId == r.id && o.proId == user.id) throw new Failure(409, "already_offered", "You already made an offer on this request");
        }
        Offer o = new Offer(nextId++, r.id, user.id);
        o.priceCents = price(in);
        if (in.has("currency") && !in.get("currency").isJsonNull()) o.currency = in.get("currency").getAsString();
        o.message = optText(in, "message");
        offers.put(o.id, o);
        return ok("offer_id", o.id);
    }

    private Object updateOffer(User user, JsonObject in) {
        Offer o = offers.get(in.get("offer_id").getAsLong());
        if (o == null) throw new Failure(404, "not_found", "No such offer");
        if (o.proId != user.id) throw new Failure(403, "forbidden", "Not your offer");
        if (!o.status.equals("pending")) throw new Failure(409, "not_pending", "Only a pending offer can be changed");
        o.priceCents = price(in);
        if (in.has("message")) o.message = optText(in, "message");
        return ok();
    }

    private Object accept(User user, JsonObject in) {
        Offer o = offers.get(in.get("offer_id").getAsLong());
        if (o == null) throw new Failure(404, "not_found", "No such offer");
        Req r = requests.get(o.requestId);
        if (r.clientId != user.id) throw new Failure(403, "forbidden", "Not your request");
        if (!r.status.equals("open") || !o.status.equals("pending")) throw new Failure(409, "not_open", "The request is already assigned");
        for (Offer other : offers.values()) {
            if (other.requestId == r.id && other.status.equals("pending")) other.status = "rejected";
        }
        o.status = "accepted";
        r.status = "assigned";
        r.assignedProId = o.proId;
        Map<String, Object> out = ok("request_id", r.id);
        out.put("assigned_pro_id", o.proId);
        return out;
    }

    private Object review(User user, JsonObject in) {
        Req r = request(in.get("request_id").getAsLong());
        Long reviewee = r.clientId == user.id ? r.assignedProId : Objects.equals(r.assignedProId, user.id) ? Long.valueOf(r.clientId) : null;
        if (reviewee == null) throw new Failure(403, "forbidden", "Only the client and the assigned pro review a request");
        if (!r.status.equals("completed")) throw new Failure(409, "not_completed", "Only a completed request can be reviewed");
        int rating = in.get("rating").getAsInt();
        if (rating < 1 || rating > 5) throw new Failure(400, "validation", "The rating goes from 1 to 5");
        for (Review v : reviews) {
            if (v.requestId() == r.id && v.reviewerId() == user.id) throw new Failure(409, "duplicate", "You already reviewed this request");
        }
        reviews.add(new Review(r.id, user.id, reviewee, rating, optText(in, "comment")));
        return ok();
    }

    // ---- chat, history, map, uploads ----

    private Object messagesOf(User user, Req r) {
        requireParticipant(user, r);
        List<Object> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.requestId() != r.id) continue;
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", m.id());
            json.put("request_id", m.requestId());
            json.put("sender_id", m.senderId());
            json.put("sender_name", users.get(m.senderId()).name);
            json.put("body", m.body());
            json.put("created_at", m.createdAt().toString());
            list.add(json);
        }
        return ok("messages", list);
    }

    private Object sendMessage(User user, JsonObject in) {
        Req r = request(in.get("request_id").getAsLong());
        requireParticipant(user, r);
        String body = text(in, "body");
        if (body.isEmpty()) throw new Failure(400, "validation", "The message is empty");
        messages.add(new Message(nextId++, r.id, user.id, body));
        return ok();
    }

    /** The client, the assigned pro, and any pro with an offer on the request. */
    private void requireParticipant(User user, Req r) {
        if (r.clientId == user.id || Objects.equals(r.assignedProId, user.id)) return;
        for (Offer o : offers.values()) {
            if (o.requestId == r.id && o.proId == user.id) return;
        }
        throw new Failure(403, "forbidden", "Not a participant of this request");
    }

    private Object history(User user) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Req r : requests.values()) {
            Offer mine = null;
            Offer accepted = null;
            int offerCount = 0;
            for (Offer o : offers.values()) {
                if (o.requestId != r.id) continue;
                offerCount++;
                if (o.proId == user.id) mine = o;
                if (o.status.equals("accepted")) accepted = o;
            }
            boolean client = r.clientId == user.id;
            if (!client && mine == null) continue;
            Category c = categories.get(r.categoryId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", r.id);
            item.put("title", r.title);
            item.put("status", r.status);
            item.put("created_at", r.createdAt.toString());
            Instant last = r.createdAt;
            int messageCount = 0;
            for (Message m : messages) {
                if (m.requestId() != r.id) continue;
                messageCount++;
                if (m.createdAt().isAfter(last)) last = m.createdAt();
            }
            item.put("last_activity_at", last.toString());
            item.put("category_slug", c.slug());
            item.put("name_es", c.nameEs());
            item.put("name_en", c.nameEn());
            Long counterpart = client ? r.assignedProId : Long.valueOf(r.clientId);
            item.put("counterpart_name", counterpart == null ? null : users.get(counterpart).name);
            Offer priced = client ? accepted : mine;
            item.put("price_cents", priced == null ? null : priced.priceCents);
            item.put("currency", priced == null ? null : priced.currency);
            item.put("offer_count", offerCount);
            item.put("my_offer_status", mine == null ? null : mine.status);
            item.put("message_count", messageCount);
            for (Review v : reviews) {
                if (v.requestId() != r.id) continue;
                item.put(v.reviewerId() == user.id ? "my_rating" : "their_rating", v.rating());
            }
            items.add(item);
        }
        items.sort(Comparator.comparing((Map<String, Object> i) -> (String) i.get("last_activity_at")).reversed());
        return ok("items", items);
    }

    private Object prosNearby(Map<String, String> query) {
        long categoryId = parseLong(query.get("category_id"));
        double lat = Double.parseDouble(query.get("lat"));
        double lng = Double.parseDouble(query.get("lng"));
        List<Object> pros = new ArrayList<>();
        users.values().stream()
                .filter(u -> u.isPro() && u.lat != null && u.categoryIds.contains(categoryId))
                .filter(u -> km(lat, lng, u.lat, u.lng) <= (u.radiusKm == null ? DEFAULT_RADIUS_KM : u.radiusKm))
                .sorted(Comparator.comparingDouble((User u) -> km(lat, lng, u.lat, u.lng)))
                .forEach(u -> {
                    Map<String, Object> json = new LinkedHashMap<>();
                    json.put("user_id", u.id);
                    json.put("name", u.name);
                    json.put("bio", u.bio);
                    putRating(json, u.id);
                    json.put("verified", 0);
                    json.put("service_radius_km", u.radiusKm);
                    json.put("lat", u.lat);
                    json.put("lng", u.lng);
                    json.put("distance_km", round(km(lat, lng, u.lat, u.lng)));
                    pros.add(json);
                });
        List<Object> found = new ArrayList<>();
        places.stream()
                .filter(p -> p.categoryId() == categoryId && km(lat, lng, p.lat(), p.lng()) <= PLACES_RADIUS_KM)
                .sorted(Comparator.comparingDouble((Place p) -> km(lat, lng, p.lat(), p.lng())))
                .forEach(p -> found.add(p.json()));
        Map<String, Object> out = ok("pros", pros);
        out.put("google_places", found);
        return out;
    }

    private Object upload(HttpExchange exchange, byte[] body) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new Failure(400, "bad_request", "Expected a multipart body");
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "");
        try (MultipartReader reader = new MultipartReader(new Buffer().write(body), boundary)) {
            for (MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
                String disposition = part.headers().get("Content-Disposition");
                if (disposition == null || !disposition.contains("name=\"photo\"")) continue;
                int named = disposition.indexOf("filename=\"");
                String file = named < 0 ? "photo" : disposition.substring(named + 10, disposition.indexOf('"', named + 10));
                String name = (nextId++) + "-" + file.replaceAll("[^A-Za-z0-9._-]", "_");
                String partType = part.headers().get("Content-Type");
                uploads.put(name, new Upload(part.body().readByteArray(), partType == null ? "application/octet-stream" : partType));
                return ok("url", url() + "uploads/" + name);
            }
        }
        throw new Failure(400, "bad_request", "Missing the photo part");
    }

    // ---- JSON of the records ----

    private Map<String, Object> requestJson(Req r, User viewer) {
        Category c = categories.get(r.categoryId);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", r.id);
        json.put("client_id", r.clientId);
        json.put("category_id", r.categoryId);
        json.put("title", r.title);
        json.put("description", r.description);
        json.put("photos", r.photos);
        json.put("lat", r.lat);
        json.put("lng", r.lng);
        json.put("address_text", r.addressText);
        json.put("status", r.status);
        json.put("assigned_pro_id", r.assignedProId);
        json.put("created_at", r.createdAt.toString());
        json.put("category_slug", c.slug());
        json.put("name_es", c.nameEs());
        json.put("name_en", c.nameEn());
        json.put("offer_count", offers.values().stream().filter(o -> o.requestId == r.id).count());
        if (viewer.isPro() && viewer.lat != null && viewer.lng != null) {
            json.put("distance_km", round(km(viewer.lat, viewer.lng, r.lat, r.lng)));
        }
        return json;
    }

    private Map<String, Object> offerJson(Offer o) {
        User pro = users.get(o.proId);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", o.id);
        json.put("request_id", o.requestId);
        json.put("pro_id", o.proId);
        json.put("price_cents", o.priceCents);
        json.put("currency", o.currency);
        json.put("message", o.message);
        json.put("status", o.status);
        json.put("created_at", o.createdAt.toString());
        json.put("pro_name", pro.name);
        json.put("pro_email", pro.email);
        json.put("pro_avatar_url", pro.avatarUrl);
        json.put("pro_phone_mobile", pro.phoneMobile);
        json.put("pro_phone_landline", pro.phoneLandline);
        putRating(json, pro.id);
        return json;
    }

    private void putRating(Map<String, Object> json, long userId) {
        int count = 0;
        double sum = 0;
        for (Review v : reviews) {
            if (v.revieweeId() == userId) {
                count++;
                sum += v.rating();
            }
        }
        json.put("rating_avg", count == 0 ? null : round(sum / count));
        json.put("rating_count", count);
    }

    // ---- helpers ----

    private void category(String slug, String nameEs, String nameEn) {
        long id = categories.size() + 1;
        categories.put(id, new Category(id, slug, nameEs, nameEn));
    }

    private User byEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equals(email)) return u;
        }
        return null;
    }

    private Req request(long id) {
        Req r = requests.get(id);
        if (r == null) throw new Failure(404, "not_found", "No such request");
        return r;
    }

    private List<Long> validCategories(JsonElement ids) {
        List<Long> out = new ArrayList<>();
        if (ids == null || ids.isJsonNull()) return out;
        for (JsonElement e : ids.getAsJsonArray()) {
            if (!categories.containsKey(e.getAsLong())) throw new Failure(400, "invalid_category", "Unknown category");
            if (!out.contains(e.getAsLong())) out.add(e.getAsLong());
        }
        return out;
    }

    private static long price(JsonObject in) {
        long cents = in.get("price_cents").getAsLong();
        if (cents <= 0) throw new Failure(400, "validation", "The price must be above zero");
        return cents;
    }

    private JsonObject json(byte[] body) {
        JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (!parsed.isJsonObject()) throw new Failure(400, "bad_request", "Expected a JSON object");
        return parsed.getAsJsonObject();
    }

    private static String text(JsonObject in, String key) {
        JsonElement value = in.get(key);
        if (value == null || value.isJsonNull()) throw new Failure(400, "validation", "Missing " + key);
        return value.getAsString().trim();
    }

    private static String optText(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null || value.isJsonNull() || value.getAsString().isBlank() ? null : value.getAsString().trim();
    }

    private static List<String> strings(JsonElement list) {
        List<String> out = new ArrayList<>();
        if (list != null && !list.isJsonNull()) {
            for (JsonElement e : (JsonArray) list) out.add(e.getAsString());
        }
        return out;
    }

    private static long parseLong(String value) {
        if (value == null) throw new Failure(400, "validation", "Missing a query parameter");
        return Long.parseLong(value);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static Map<String, Object> ok() {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ok", true);
        return out;
    }

    private static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> out = ok();
        out.put(key, value);
        return out;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }

    // ---- records ----

    private static final class Failure extends RuntimeException {
        final int status;
        final String code;

        Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        Map<String, Object> json() {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("ok", false);
            out.put("error", code);
            out.put("message", getMessage());
            return out;
        }
    }

    private static final class User {
        final long id;
        final String email;
        final String role;
        final Instant createdAt = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        String password;
        String name;
        String phoneMobile;
        String phoneLandline;
        String addressText;
        String avatarUrl;
        String locale = "es";
        String bio;
        Integer radiusKm;
        Double lat;
        Double lng;
        List<Long> categoryIds = new ArrayList<>();
        Instant expiresAt;

        User(long id, String email, String password, String name, String role) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.name = name;
            this.role = role;
        }

        boolean isPro() {
            return role.equals("pro");
        }

        boolean subscribed() {
            return expiresAt != null && expiresAt.isAfter(Instant.now());
        }
    }

    private record Category(long id, String slug, String nameEs, String nameEn) {
        Map<String, Object> json() {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", id);
            json.put("slug", slug);
            json.put("name_es", nameEs);
            json.put("name_en", nameEn);
            return json;
        }
    }

    private static final class Req {
        final long id;
        final long clientId;
        final Instant createdAt = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        long categoryId;
        String title;
        String description;
        List<String> photos;
        double lat;
        double lng;
        String addressText;
        String status = "open";
        Long assignedProId;

        Req(long id, long clientId) {
            this.id = id;
            this.clientId = clientId;
        }
    }

    private static final class Offer {
        final long id;
        final long requestId;
        final long proId;
        final Instant createdAt = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        long priceCents;
        String currency = "EUR";
        String message;
        String status = "pending";

        Offer(long id, long requestId, long proId) {
            this.id = id;
            this.requestId = requestId;
            this.proId = proId;
        }
    }

    private record Review(long requestId, long reviewerId, long revieweeId, int rating, String comment) {}

    private record Message(long id, long requestId, long senderId, String body, Instant createdAt) {
        Message(long id, long requestId, long senderId, String body) {
            this(id, requestId, senderId, body, Instant.now().truncatedTo(ChronoUnit.SECONDS));
        }
    }

    private record Place(String placeId, long categoryId, String name, double lat, double lng, Double rating, Integer ratingCount,
                         String address) {
        Map<String, Object> json() {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("place_id", placeId);
            json.put("name", name);
            json.put("lat", lat);
            json.put("lng", lng);
            json.put("rating", rating);
            json.put("rating_count", ratingCount);
            json.put("address", address);
            return json;
        }
    }

    private record Upload(byte[] bytes, String contentType) {}
}
