// Stands for the Unsplash HTTP API (api.unsplash.com) in tests and runs: a local JDK HTTP server on
// 127.0.0.1 that serves the endpoints the app calls (UnsplashFactory) from the sample photos it is given.
// The app reaches it when the system property "unsplash.base_url" holds baseUrl().
package unsplash;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Endpoints, as the app calls them (each needs the "Authorization: Client-ID ..." and
 * "Accept-Version: v1" headers, else 401):
 * <ul>
 * <li>GET photos?page=&amp;per_page= : the sample photos in order, one page of them, as a JSON array;</li>
 * <li>GET search/photos?query=&amp;page=&amp;per_page= : {"total", "total_pages", "results"}, the photos whose
 * description, author name or user name contains every word of the query (case ignored);</li>
 * <li>GET photos/{id}/download?ixid= : counts a download of that photo and answers {"url"};</li>
 * <li>GET images/{id}/{small|regular} : the photo's image bytes (the urls of every photo point here).</li>
 * </ul>
 */
public final class UnsplashStandInServer implements Closeable {

    /** One photo the server hands out: its id, the words a search finds it by, its author and image. */
    public static final class SamplePhoto {
        public final String id;
        public final String description;
        public final String userName;
        public final String userFullName;
        public final byte[] image;
        public final String contentType;

        public SamplePhoto(String id, String description, String userName, String userFullName, byte[] image, String contentType) {
            this.id = id;
            this.description = description;
            this.userName = userName;
            this.userFullName = userFullName;
            this.image = image;
            this.contentType = contentType;
        }
    }

    private final List<SamplePhoto> photos;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Integer> downloads = Collections.synchronizedMap(new LinkedHashMap<>());
    private HttpServer server;

    public UnsplashStandInServer(List<SamplePhoto> photos) {
        this.photos = new ArrayList<>(photos);
    }

    /** Binds 127.0.0.1 on the given port (0: any free one) and starts serving; returns baseUrl(). */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    /** The base URL to give the app, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Every request served so far, as "path?query". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** How many times the app reported a download of the photo. */
    public int downloadCount(String id) {
        Integer count = downloads.get(id);
        return count == null ? 0 : count;
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            requests.add(rawQuery == null ? path : path + "?" + rawQuery);
            Map<String, String> query = parseQuery(rawQuery);
            String[] parts = path.replaceAll("^/+|/+$", "").split("/");

            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "application/json", error("method not allowed"));
            } else if (parts.length == 3 && parts[0].equals("images")) {
                SamplePhoto photo = find(parts[1]);
                if (photo == null) send(exchange, 404, "application/json", error("no such photo"));
                else send(exchange, 200, photo.contentType, photo.image);
            } else if (!authorized(exchange)) {
                send(exchange, 401, "application/json", error("OAuth error: The access token is invalid"));
            } else if (parts.length == 1 && parts[0].equals("photos")) {
                JsonArray page = new JsonArray();
                for (SamplePhoto photo : page(photos, query)) page.add(toJson(photo));
                send(exchange, 200, "application/json", page.toString().getBytes(StandardCharsets.UTF_8));
            } else if (parts.length == 2 && parts[0].equals("search") && parts[1].equals("photos")) {
                List<SamplePhoto> found = search(query.getOrDefault("query", ""));
                int perPage = intParam(query, "per_page", 10);
                JsonObject body = new JsonObject();
                body.addProperty("total", found.size());
                body.addProperty("total_pages", (found.size() + perPage - 1) / perPage);
                JsonArray results = new JsonArray();
                for (SamplePhoto photo : page(found, query)) results.add(toJson(photo));
                body.add("results", results);
                send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
            } else if (parts.length == 3 && parts[0].equals("photos") && parts[2].equals("download")) {
                SamplePhoto photo = find(parts[1]);
                if (photo == null) {
                    send(exchange, 404, "application/json", error("Couldn't find Photo"));
                } else {
                    downloads.merge(photo.id, 1, Integer::sum);
                    JsonObject body = new JsonObject();
                    body.addProperty("url", baseUrl() + "images/" + photo.id + "/regular");
                    send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(exchange, 404, "application/json", error("not found"));
            }
        } finally {
            exchange.close();
        }
    }

    private static boolean authorized(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String version = exchange.getRequestHeaders().getFirst("Accept-Version");
        return auth != null && auth.startsWith("Client-ID ") && auth.length() > "Client-ID ".length() && "v1".equals(version);
    }

    private SamplePhoto find(String id) {
        for (SamplePhoto photo : photos) if (photo.id.equals(id)) return photo;
        return null;
    }

    private List<SamplePhoto> search(String query) {
        List<SamplePhoto> found = new ArrayList<>();
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        for (SamplePhoto photo : photos) {
            String text = (photo.description + " " + photo.userFullName + " " + photo.userName).toLowerCase(Locale.ROOT);
            boolean all = !query.trim().isEmpty();
            for (String word : words) all &= text.contains(word);
            if (all) found.add(photo);
        }
        return found;
    }

    /** Page numbers start at 1; per_page defaults to 10 and is capped at 30, as the real API does. */
    private static List<SamplePhoto> page(List<SamplePhoto> list, Map<String, String> query) {
        int page = Math.max(1, intParam(query, "page", 1));
        int perPage = Math.min(30, Math.max(1, intParam(query, "per_page", 10)));
        int from = (page - 1) * perPage;
        if (from >= list.size()) return Collections.emptyList();
        return list.subList(from, Math.min(list.size(), from + perPage));
    }

    private JsonObject toJson(SamplePhoto photo) {
        String images = baseUrl() + "images/" + photo.id + "/";
        JsonObject urls = new JsonObject();
        urls.addProperty("regular", images + "regular");
        urls.addProperty("small", images + "small");
        JsonObject user = new JsonObject();
        user.addProperty("username", photo.userName);
        user.addProperty("name", photo.userFullName);
        JsonObject links = new JsonObject();
        links.addProperty("download_location", baseUrl() + "photos/" + photo.id + "/download?ixid=ix-" + photo.id);
        JsonObject json = new JsonObject();
        json.addProperty("id", photo.id);
        json.addProperty("description", photo.description);
        json.add("urls", urls);
        json.add("user", user);
        json.add("links", links);
        return json;
    }

    private static int intParam(Map<String, String> query, String name, int fallback) {
        try {
            return Integer.parseInt(query.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static byte[] error(String message) {
        JsonObject body = new JsonObject();
        JsonArray errors = new JsonArray();
        errors.add(message);
        body.add("errors", errors);
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Serves the images of a folder: java unsplash.UnsplashStandInServer FOLDER [PORT]. Each .png/.jpg
     * file is one photo; its id is the file name without extension, and the words of that name
     * (split at '-', '_' and spaces) are its description. Prints the base URL.
     */
    public static void main(String[] args) throws IOException {
        File[] files = new File(args[0]).listFiles((dir, name) -> name.matches("(?i).+\\.(png|jpe?g)$"));
        List<SamplePhoto> samples = new ArrayList<>();
        if (files != null) {
            java.util.Arrays.sort(files);
            for (File file : files) {
                String id = file.getName().replaceAll("\\.[^.]+$", "");
                String type = file.getName().toLowerCase(Locale.ROOT).endsWith(".png") ? "image/png" : "image/jpeg";
                samples.add(new SamplePhoto(id, id.replaceAll("[-_ ]+", " "), "sample", "Sample Author", Files.readAllBytes(file.toPath()), type));
            }
        }
        UnsplashStandInServer server = new UnsplashStandInServer(samples);
        System.out.println(server.start(args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }
}
