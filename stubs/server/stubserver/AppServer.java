// Stand-in for the app's own server and for the PIN-code lookup service, which cannot be reached
// here. It keeps its state in memory for the run. Start: see README.md.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import in.WelveTix.Com.BuildConfig;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Serves /api/ (the app's endpoints), /pincode/ (the PIN lookup) and /images/ on 127.0.0.1, on the
 * port of BuildConfig.BASE_URL.
 */
public class AppServer {
    // Every amount of coins, in one place.
    public static final int REFERRAL_CREDIT = 10;
    public static final int AD_WATCH_CREDIT = 5;
    public static final int AD_SHARE_CREDIT = 2;
    public static final int AD_POST_FEE = 10;
    /** How long an ad stays live after its date; -Dserver.adLifetimeDays sets it. */
    public static volatile long adLifetimeMillis = TimeUnit.DAYS.toMillis(Long.getLong("server.adLifetimeDays", 30));

    /** Moves the server's clock, so that ads can be aged without waiting. */
    public static volatile long clockOffsetMillis = 0;

    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static AppServer running;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final String baseUrl;
    private final Map<String, String[]> pinCodes = new HashMap<>();
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Ad> ads = new LinkedHashMap<>();
    private int nextUserId = 1;
    private int nextAdId = 1;
    private int nextTransactionId = 1;
    private final HttpServer server;

    static class User {
        int id;
        String name, email, password, pinCode, district, referralCode;
        final List<Map<String, Object>> ledger = new ArrayList<>();

        int balance() {
            int sum = 0;
            for (Map<String, Object> entry : ledger) {
                sum += Integer.parseInt((String) entry.get("coin_transaction"));
            }
            return sum;
        }
    }

    static class Ad {
        int id, userId;
        String categoryId, title, description, comment, image;
        long time;
        boolean rejected;
    }

    /** Thrown to answer a request with an error status and {"error": message}. */
    static class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    AppServer(int port) throws IOException {
        baseUrl = "http://127.0.0.1:" + port;
        for (String[] row : readCsv("pincodes.csv")) {
            pinCodes.put(row[0], row);
        }
        for (String[] row : readCsv("categories.csv")) {
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("category_id", row[0]);
            category.put("category", row[1]);
            category.put("image_url", baseUrl + "/images/category_" + row[0] + ".png");
            categories.add(category);
            images.put("category_" + row[0] + ".png", solidPng(Integer.parseInt(row[2], 16)));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stand-in server listening on " + running.baseUrl);
    }

    /** Starts the server once for this process and gives it back. */
    public static synchronized AppServer start() throws IOException {
        if (running == null) {
            running = new AppServer(URI.create(BuildConfig.BASE_URL).getPort());
        }
        return running;
    }

    /** Forgets every user, token and ad. */
    public synchronized void reset() {
        users.clear();
        tokens.clear();
        ads.clear();
    }

    private List<String[]> readCsv(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                AppServer.class.getResourceAsStream(name), StandardCharsets.UTF_8))) {
            reader.readLine();
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    rows.add(line.split(","));
                }
            }
        }
        return rows;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        Object answer;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (this) {
                if (path.startsWith("/images/") && images.containsKey(path.substring(8))) {
                    byte[] image = images.get(path.substring(8));
                    exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
                    exchange.sendResponseHeaders(200, image.length);
                    exchange.getResponseBody().write(image);
                    exchange.close();
                    return;
                } else if (path.startsWith("/pincode/")) {
                    answer = pinCode(path.substring(9));
                } else {
                    Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
                    String type = exchange.getRequestHeaders().getFirst("Content-Type");
                    if (type != null && type.startsWith("multipart/form-data")) {
                        parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
                    } else {
                        params.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
                    }
                    params.put("_method", exchange.getRequestMethod());
                    answer = api(path, params, exchange.getRequestHeaders().getFirst("Authorization"));
                }
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            answer = map("error", refusal.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = map("error", "Bad request: " + e.getMessage());
        }
        byte[] json = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    private Object pinCode(String pin) {
        String[] row = pinCodes.get(pin);
        if (row == null) {
            return map("Message", "No records found", "Status", "Error", "PostOffice", null);
        }
        List<Object> offices = new ArrayList<>();
        // The public PIN lookup service lists every post office under a PIN, each with more fields
        // than these; this stub answers at most one office per PIN, with only name, district,
        // state and PIN. That is because pinCodes holds one row per PIN, and a later CSV row with
        // the same PIN replaces an earlier one.
        offices.add(map("Name", row[1], "District", row[2], "State", row[3], "Pincode", row[0]));
        return map("Message", "Number of post office(s) found: 1", "Status", "Success", "PostOffice", offices);
    }

    private Object api(String path, Map<String, String> p, String token) throws Refusal {
        switch (path) {
            case "/api/login": {
                for (User user : users.values()) {
                    if (user.email.equalsIgnoreCase(p.get("email")) && user.password.equals(p.get("password"))) {
                        return session(user, "Welcome back, " + user.name);
                    }
                }
                throw new Refusal(401, "Wrong email or password");
            }
            case "/api/register": {
                String email = required(p, "email");
                if (findByEmail(email) != null) {
                    throw new Refusal(409, "The email " + email + " is already registered");
                }
                User referrer = null;
                String referral = p.getOrDefault("referral_code", "").trim();
                if (!referral.isEmpty()) {
                    for (User user : users.values()) {
                        if (user.referralCode.equalsIgnoreCase(referral)) {
                            referrer = user;
                        }
                    }
                    if (referrer == null) {
                        throw new Refusal(404, "The referral code " + referral + " is not valid");
                    }
                }
                User user = new User();
                user.id = nextUserId++;
                user.name = required(p, "name");
                user.email = email;
                user.password = required(p, "password");
                user.pinCode = required(p, "pin_code");
                user.district = required(p, "district");
                user.referralCode = (user.name.replaceAll("[^A-Za-z]", "") + "XXXX").substring(0, 4).toUpperCase(Locale.ENGLISH) + (1000 + user.id);
                users.put(user.id, user);
                if (referrer != null) {
                    credit(referrer, REFERRAL_CREDIT, "referral", user.name);
                }
                return session(user, "Registration successful");
            }
            case "/api/forgot-password": {
                String email = required(p, "email");
                if (findByEmail(email) == null) {
                    throw new Refusal(404, "No account is registered with " + email);
                }
                return result(true, "A link to reset your password has been sent to " + email);
            }
            case "/api/profile": {
                User user = tokens.containsKey(token) ? users.get(tokens.get(token)) : null;
                if (user == null) {
                    throw new Refusal(401, "Please log in again");
                }
                User other = findByEmail(required(p, "email"));
                if (other != null && other != user) {
                    throw new Refusal(409, "The email " + p.get("email") + " is already registered");
                }
                user.name = required(p, "name");
                user.email = p.get("email");
                user.pinCode = required(p, "pin_code");
                user.district = required(p, "district");
                return result(true, "Profile updated");
            }
            case "/api/coin":
                return result(true, String.valueOf(user(p).balance()));
            case "/api/transactions": {
                User user = user(p);
                List<Object> list = new ArrayList<>(user.ledger);
                java.util.Collections.reverse(list);
                return result(true, list.size() + " transactions", "data", list);
            }
            case "/api/coin/ad-watched":
                credit(user(p), AD_WATCH_CREDIT, "ad watched", null);
                return result(true, AD_WATCH_CREDIT + " coins added for watching an ad");
            case "/api/coin/ad-shared":
                credit(user(p), AD_SHARE_CREDIT, "ad shared", null);
                return result(true, AD_SHARE_CREDIT + " coins added for sharing an ad");
            case "/api/categories":
                return result(true, categories.size() + " categories", "data", categories);
            case "/api/ads":
                return "POST".equals(p.get("_method")) ? postAd(p) : adList(p.get("category_id"), null);
            case "/api/ads/district":
                return adList(null, required(p, "district"));
            case "/api/ads/mine":
                return myAds(user(p));
            case "/api/ads/delete": {
                Ad ad = ownAd(p.get("advertisement_id"), tokens.get(token));
                ads.remove(ad.id);
                return result(true, "Ad deleted");
            }
            case "/api/ads/renew": {
                Ad ad = ownAd(p.get("advertisement_id"), user(p).id);
                String status = status(ad);
                if (!status.equals("Expired") && !status.equals("Rejected")) {
                    throw new Refusal(409, "Only an expired or rejected ad can be renewed");
                }
                ad.time = now();
                ad.rejected = false;
                return result(true, "Ad renewed");
            }
            default:
                throw new Refusal(404, "No such endpoint: " + path);
        }
    }

    private Object postAd(Map<String, String> p) {
        User user = users.get(parseId(p.get("user_id")));
        if (user == null) {
            return result(false, "Unknown user");
        }
        if (!categoryExists(p.get("ads_category_id"))) {
            return result(false, "Choose a category for the ad");
        }
        if (p.getOrDefault("ad_title", "").trim().isEmpty()) {
            return result(false, "The ad needs a title");
        }
        if ("2".equals(p.get("post_type")) && !p.containsKey("_file:ad_image")) {
            return result(false, "The ad needs an image");
        }
        if (user.balance() < AD_POST_FEE) {
            return result(false, "Not enough coins: an ad costs " + AD_POST_FEE + " coins and you have " + user.balance());
        }
        Ad ad = new Ad();
        ad.id = nextAdId++;
        ad.userId = user.id;
        ad.categoryId = p.get("ads_category_id");
        ad.title = p.get("ad_title").trim();
        ad.description = p.getOrDefault("description", "");
        ad.comment = p.getOrDefault("ad_comment", "");
        ad.time = now();
        if (p.containsKey("_file:ad_image")) {
            images.put("ad_" + ad.id + ".jpg", p.get("_file:ad_image").getBytes(StandardCharsets.ISO_8859_1));
            ad.image = baseUrl + "/images/ad_" + ad.id + ".jpg";
        }
        ads.put(ad.id, ad);
        credit(user, -AD_POST_FEE, "ad posted", null);
        return result(true, "Your ad has been posted");
    }

    private Object adList(String categoryId, String district) {
        if (categoryId != null && !categoryExists(categoryId)) {
            return result(false, "Unknown category");
        }
        List<Object> list = new ArrayList<>();
        for (Ad ad : ads.values()) {
            User poster = users.get(ad.userId);
            if (status(ad).equals("Active") && (categoryId == null || categoryId.equals(ad.categoryId))
                    && (district == null || district.equalsIgnoreCase(poster.district))) {
                list.add(0, map("advertisement_id", String.valueOf(ad.id), "ads_category_id", ad.categoryId,
                        "posted_by", poster.name, "date_time", date(ad.time), "ad_title", ad.title,
                        "description", ad.description, "ad_image", ad.image, "district", poster.district));
            }
        }
        return result(true, list.size() + " ads", "data", list);
    }

    private Object myAds(User user) {
        List<Object> list = new ArrayList<>();
        for (Ad ad : ads.values()) {
            if (ad.userId == user.id) {
                list.add(0, map("advertisement_id", String.valueOf(ad.id), "ads_category_id", ad.categoryId,
                        "user_id", String.valueOf(ad.userId), "ad_image", ad.image, "date_time", date(ad.time),
                        "posted_by", user.name, "ad_title", ad.title, "status", status(ad)));
            }
        }
        return list.isEmpty() ? result(false, "No ads posted yet") : result(true, list.size() + " ads", "data", list);
    }

    private String status(Ad ad) {
        if (ad.rejected) {
            return "Rejected";
        }
        return now() - ad.time >= adLifetimeMillis ? "Expired" : "Active";
    }

    private Ad ownAd(String adId, Integer userId) throws Refusal {
        Ad ad = ads.get(parseId(adId));
        if (ad == null || userId == null || ad.userId != userId) {
            throw new Refusal(404, "No such ad of yours");
        }
        return ad;
    }

    private boolean categoryExists(String categoryId) {
        for (Map<String, Object> category : categories) {
            if (category.get("category_id").equals(categoryId)) {
                return true;
            }
        }
        return false;
    }

    private User user(Map<String, String> p) throws Refusal {
        User user = users.get(parseId(p.get("user_id")));
        if (user == null) {
            throw new Refusal(404, "Unknown user");
        }
        return user;
    }

    private User findByEmail(String email) {
        for (User user : users.values()) {
            if (user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    private void credit(User user, int amount, String type, String referralBy) {
        user.ledger.add(map("coin_transaction_id", String.valueOf(nextTransactionId++), "user_id", String.valueOf(user.id),
                "coin_transaction", String.valueOf(amount), "type", type, "referral_by", referralBy,
                "date_time", date(now())));
    }

    private Object session(User user, String message) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        Map<String, Object> answer = result(true, message);
        answer.put("token", token);
        answer.put("user", map("id", user.id, "name", user.name, "email", user.email, "pin_code", user.pinCode,
                "coin", user.balance(), "district", user.district, "referral_code", user.referralCode));
        return answer;
    }

    private static String required(Map<String, String> p, String key) throws Refusal {
        String value = p.get(key);
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal(422, key + " is required");
        }
        return value.trim();
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    private static String date(long time) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(new Date(time));
    }

    private static Map<String, Object> result(boolean success, String message, Object... more) {
        Map<String, Object> answer = map(more);
        answer.put("success", success);
        answer.put("message", message);
        return answer;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /**
     * Reads multipart/form-data: each text part goes in under its name, each file under
     * "_file:" + its name, as ISO-8859-1 text that keeps its bytes.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.replace("\"", "");
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (headers.contains("filename=")) {
                params.put("_file:" + name.group(1), content);
            } else {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** A 64x64 PNG of one colour: the placeholder image of a category. */
    static byte[] solidPng(int rgb) {
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(png, data.length);
        png.write(typeBytes, 0, 4);
        png.write(data, 0, data.length);
        writeInt(png, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }
}
