// Stand-in for the app's backend server (the one ApiBasic calls): JDK HTTP server + Gson, state kept in Store.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.List;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class Backend {
    static { System.setProperty("java.awt.headless", "true"); }
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    record Stored(String name, String type, byte[] data) {}

    final HttpServer http;
    final Store st;
    final Map<String, Stored> files = Collections.synchronizedMap(new HashMap<>());
    final Map<String, String> captchas = Collections.synchronizedMap(new HashMap<>());
    final Random rnd = new Random();
    int fileSeq;

    private Backend(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
        st = new Store(this);
    }

    public static Backend start(int port) throws IOException {
        Backend b = new Backend(port);
        b.st.load();
        b.http.start();
        return b;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }
    public void stop() { http.stop(0); }
    public void setClock(java.time.Clock clock) { synchronized (st) { st.clock = clock; } }
    public String lastSmsCode(String phone) { synchronized (st) { return st.lastSms.get(phone); } }

    /** The captcha text made for uuid; makes one (as a GET of the image would) when there is none. */
    public String captchaText(String uuid) { return captchas.computeIfAbsent(uuid, this::newCaptcha); }

    public static void main(String[] a) throws IOException {
        System.out.println(start(a.length > 0 ? Integer.parseInt(a[0]) : 0).baseUrl());
    }

    String newCaptcha(String uuid) {
        String abc = "ABCDEFGHJKMNPQRSTUVWXYZ23456789", s = "";
        for (int i = 0; i < 4; i++) s += abc.charAt(rnd.nextInt(abc.length()));
        System.out.println("captcha uuid=" + uuid + " text=" + s);
        return s;
    }

    /** Checks and consumes the captcha of uuid (case-insensitive). */
    boolean checkCaptcha(String uuid, String text) {
        String c = uuid == null ? null : captchas.remove(uuid);
        return c != null && c.equalsIgnoreCase(text == null ? "" : text.trim());
    }

    static byte[] picture(String text, int w, int h, String fmt, Random rnd) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(200 + rnd.nextInt(56), 200 + rnd.nextInt(56), 200 + rnd.nextInt(56)));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.GRAY);
        for (int i = 0; i < 4; i++) g.drawLine(rnd.nextInt(w), rnd.nextInt(h), rnd.nextInt(w), rnd.nextInt(h));
        g.setColor(new Color(40, 40, 120));
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.min(h * 2 / 3, 2 * w / Math.max(2, text.length()))));
        FontMetrics fm = g.getFontMetrics();
        g.drawString(text, (w - fm.stringWidth(text)) / 2, (h + fm.getAscent() - fm.getDescent()) / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, fmt, out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }

    static String typeOf(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
            : n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "application/octet-stream";
    }

    /** Keeps the bytes and returns the absolute URL that serves them back. */
    synchronized String store(String name, byte[] data) {
        name = URLDecoder.decode(name == null || name.isBlank() ? "file" : name, StandardCharsets.UTF_8)
            .replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        String id = "f" + (++fileSeq);
        files.put(id, new Stored(name, typeOf(name), data));
        return baseUrl() + "/files/" + id + "/" + name;
    }

    void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String[] uri = ex.getRequestURI().toString().split("\\?", 2);
            String path = uri[0].replaceAll("/{2,}", "/");
            Map<String, List<String>> q = query(uri.length > 1 ? uri[1] : null);
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/files/")) { serveFile(ex, path); return; }
            if (path.equals("/userserver/regLogin/captcha.jpg")) {
                String uuid = q.getOrDefault("uuid", List.of("")).get(0), text = newCaptcha(uuid);
                captchas.put(uuid, text);
                ex.getResponseHeaders().set("Cache-Control", "no-store");
                send(ex, 200, "image/jpeg", picture(text, 120, 44, "jpg", rnd));
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
            Store.Req r = new Store.Req(ex.getRequestMethod(), path, q, ex.getRequestHeaders());
            if (ct.startsWith("multipart/")) r.parts = multipart(raw, ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
            else if (raw.length > 0) r.body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            JsonObject env = new JsonObject();
            try {
                JsonElement data = st.call(r);
                env.addProperty("code", 0); env.addProperty("msg", "success"); env.add("data", data);
            } catch (Store.Fail f) {
                env.addProperty("code", f.code); env.addProperty("msg", f.getMessage()); env.add("data", f.data);
            } catch (RuntimeException e) {
                e.printStackTrace();
                env.addProperty("code", 500); env.addProperty("msg", "请求有误: " + e); env.add("data", JsonNull.INSTANCE);
            }
            send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Multipart parts: name -> list of {filename (or null), bytes}. */
    static Map<String, List<Object[]>> multipart(byte[] raw, String boundary) {
        Map<String, List<Object[]>> m = new LinkedHashMap<>();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 2 > raw.length || raw[start] == '-') break;
            int next = indexOf(raw, sep, start);
            if (next < 0) break;
            int hEnd = indexOf(raw, "\r\n\r\n".getBytes(), start);
            String head = new String(raw, start, hEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(raw, hEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            String fn = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            m.computeIfAbsent(name, x -> new ArrayList<>()).add(new Object[]{fn, data});
            at = next;
        }
        return m;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    void serveFile(HttpExchange ex, String path) throws IOException {
        String[] seg = path.split("/");
        Stored f = seg.length > 2 ? files.get(seg[2]) : null;
        if (f == null) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
        byte[] d = f.data;
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d*-\\d*") && !range.equals("bytes=-")) {
            String[] p = range.substring(6).split("-", -1);
            long a, b;
            if (p[0].isEmpty()) { a = Math.max(0, d.length - Long.parseLong(p[1])); b = d.length - 1; }
            else { a = Long.parseLong(p[0]); b = p[1].isEmpty() ? d.length - 1 : Math.min(Long.parseLong(p[1]), d.length - 1); }
            if (a >= d.length || a > b) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + d.length);
                send(ex, 416, f.type, new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + a + "-" + b + "/" + d.length);
            send(ex, 206, f.type, Arrays.copyOfRange(d, (int) a, (int) b + 1));
        } else send(ex, 200, f.type, d);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
    }
}
