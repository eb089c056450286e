// Stand-in for the clinic backend, its payment gateway (invoice, BNI virtual account), message senders (WhatsApp, e-mail)
// and the sample document of the PDF host that the result download screen fetches.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Routes by path alone, whatever the host; parameters come from the query, a form body or a JSON body.
 * Seed data is read from stubs/seed.json (or -Dbackend.seed); what the app sends is kept in memory.
 */
public class ClinicBackend {

    /** A message the app had sent: channel "email" (subject set) or "whatsapp". */
    public record Message(String channel, String to, String subject, String text) {}

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] ACCOUNT_KEYS = {"id", "rm_number", "full_name", "email", "phone", "ktp", "gender", "birth_date", "address"};
    private static final String[] ROW_KEYS = {"id", "rm_number", "pengirim", "service_type_id", "total_amount", "payment_method",
            "payment_status", "discount_status", "visitation_status_id", "perujuk", "patients_id", "full_name", "ktp", "branch_id",
            "branch_name", "doctors_id", "doctor", "referral_status", "referral_code", "transaction_date", "transaction_code",
            "test_release_status", "order_status", "id_tipe_bayar", "payment_date", "visitation_date", "virtual_account",
            "va_expired_date", "third_party_invoice_url", "payment_name", "payment_method_code", "category", "voucher_name",
            "is_confirm", "id_paket"};

    private final HttpServer server;
    private final JsonObject seed;
    private final List<JsonObject> accounts, patients, bookings;
    private final List<Message> outbox = new ArrayList<>();
    private final Map<String, JsonObject> billings = new HashMap<>();
    private final Map<String, String> pushTokens = new HashMap<>();
    private int invoices;

    public static void main(String[] args) throws IOException {
        System.out.println("Clinic backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8765).url());
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static ClinicBackend start(int port) throws IOException {
        return new ClinicBackend(port);
    }

    private ClinicBackend(int port) throws IOException {
        seed = JsonParser.parseString(Files.readString(Path.of(System.getProperty("backend.seed", "stubs/seed.json")))).getAsJsonObject();
        accounts = copies("accounts");
        patients = copies("patients");
        bookings = copies("bookings");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<Message> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The stored bookings as transactionmst shows them, with their lines in trans_det. */
    public synchronized List<JsonObject> bookings() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : bookings) list.add(row(b));
        return list;
    }

    /** For tests: the app versions that a block model (e.g. blockrujukan) lists from now on. */
    public synchronized void blockVersions(String model, String... versions) {
        JsonArray list = new JsonArray();
        for (String v : versions) list.add(v);
        for (JsonElement r : seed.getAsJsonObject("content").getAsJsonArray(model)) r.getAsJsonObject().addProperty("urlimg", list.toString());
    }

    /** For tests: the rows that a content model answers from now on (none: an empty data array); returns the rows it had. */
    public synchronized JsonArray content(String model, JsonArray rows) {
        JsonArray before = seed.getAsJsonObject("content").getAsJsonArray(model);
        seed.getAsJsonObject("content").add(model, rows);
        return before;
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Map<String, String> p = params(ex);
            Object reply;
            synchronized (this) {
                reply = route(ex.getRequestURI().getPath().replaceAll("/+$", ""), p);
            }
            if (reply == null) {
                code = 404;
                reply = reply(404, "Not Found", null);
            }
            if (reply instanceof byte[]) {
                type = "application/pdf";
                out = (byte[]) reply;
            } else {
                if (reply instanceof String) type = "text/plain; charset=utf-8";
                out = reply.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            out = reply(500, String.valueOf(e), null).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String path, Map<String, String> p) {
        switch (path) {
            case "/reservation/beranda/content": {
                JsonArray rows = seed.getAsJsonObject("content").getAsJsonArray(p.getOrDefault("model", ""));
                return rows == null ? reply(404, "Konten tidak ditemukan", new JsonArray()) : reply(200, "success", rows);
            }
            case "/reservation/beranda/cabang": {
                JsonArray rows = new JsonArray();
                for (JsonElement b : seed.getAsJsonArray("branches")) {
                    JsonObject o = b.getAsJsonObject().deepCopy();
                    o.remove("prices");
                    rows.add(o);
                }
                return reply(200, "success", rows);
            }
            case "/reservation/master/pemeriksaan": return treatments(p.get("branch_id"));
            case "/reservation/master/package_all": return packages(p);
            case "/reservation/master/payment_method": return reply(200, "success", seed.getAsJsonArray("payment_methods"));
            case "/reservation/voucher/all": {
                JsonArray rows = new JsonArray();
                for (JsonElement v : seed.getAsJsonArray("vouchers")) rows.add(voucher(v.getAsJsonObject(), p));
                return rows.isEmpty() ? detail(reply(404, "Voucher tidak tersedia", rows), "Belum ada voucher yang dapat digunakan saat ini.")
                        : reply(200, "success", rows);
            }
            case "/reservation/voucher/check": {
                JsonObject v = find(seed.getAsJsonArray("vouchers"), "voucher_code", p.get("voucher_code"));
                if (v == null) return reply(404, "Voucher tidak ditemukan", new JsonArray());
                JsonArray rows = new JsonArray();
                rows.add(voucher(v, p));
                return reply(200, "success", rows);
            }
            case "/reservation/beranda/account_login": return login(p.get("username"), p.get("password"));
            case "/reservation/beranda/account_register": return register(p);
            case "/reservation/beranda/account_update": {
                JsonObject a = find(accounts, "id", p.get("id"));
                if (a == null) return reply(404, "Akun tidak ditemukan", null);
                p.forEach((k, v) -> { if (!k.equals("id")) a.addProperty(k, v); });
                return reply(200, "Akun berhasil diperbarui", pick(a, ACCOUNT_KEYS));
            }
            case "/reservation/referral/send_mail": return send("email", p.get("to_email"), p.get("subject"), p.get("body"));
            case "/reservation/referral/send_whatsapp": return send("whatsapp", p.get("phone"), null, p.get("message"));
            case "/reservation/patient/check": {
                JsonObject pt = find(patients, "rm_number", p.get("rm_number"));
                return pt == null ? reply(404, "Pasien tidak ditemukan", null) : reply(200, "success", pick(pt, "rm_number", "full_name", "POINTVALUE"));
            }
            case "/reservation/patient/signin": {
                JsonObject pt = find(patients, "rm_number", p.get("username"));
                if (pt == null || !String.valueOf(p.get("password")).equals(str(pt, "password")))
                    return reply(401, "Nomor RM atau password salah", null);
                JsonObject data = pt.deepCopy();
                data.remove("password");
                return reply(200, "success", data);
            }
            case "/reservation/booking/add_patient": return addPatient(p);
            case "/reservation/booking/send_referral": return sendReferral(p);
            case "/reservation/booking/transactionmst": return transactions(p);
            case "/reservation/booking/mst_update": {
                JsonObject b = find(bookings, "id", p.get("id"));
                if (b == null) return reply(404, "Transaksi tidak ditemukan", null);
                p.forEach((k, v) -> {
                    if (k.equals("trans_det")) b.add(k, JsonParser.parseString(v));
                    else if (!k.equals("id")) b.addProperty(k, v);
                });
                return reply(200, "success", row(b));
            }
            case "/reservation/booking/print_pdf": {
                JsonObject b = find(bookings, "id", p.get("mst_id"));
                return b == null ? null : invoicePdf(row(b));
            }
            case "/payment_gateway/payment/create_new": {
                if (!has(p.get("transaction_code")) || !has(p.get("total_amount"))) return reply(400, "Parameter tidak lengkap", null);
                JsonObject d = new JsonObject();
                d.addProperty("id", "inv-" + p.get("transaction_code") + "-" + (++invoices));
                d.addProperty("external_id", p.get("transaction_code"));
                d.addProperty("status", "PENDING");
                d.addProperty("amount", (long) number(p.get("total_amount")));
                d.addProperty("payment_method", p.get("payment_method"));
                d.addProperty("invoice_url", "https://checkout.payment-gateway.example/web/" + d.get("id").getAsString());
                d.addProperty("expiry_date", LocalDateTime.now(ZoneOffset.UTC).plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
                return reply(200, "success", d);
            }
            case "/wbsbni/va.php": return virtualAccount(p);
            case "/app/result/get_patient_visitation": {
                JsonArray rows = new JsonArray();
                seed.getAsJsonArray("visits").asList().stream().map(JsonElement::getAsJsonObject)
                        .filter(v -> str(v, "rm_number").equals(p.get("rm_number")))
                        .sorted(Comparator.comparing((JsonObject v) -> str(v, "tgl_kunjungan")).reversed())
                        .forEach(v -> rows.add(pick(visit(v), "kode_kunjungan", "no_nota", "tgl_kunjungan", "pengirim", "rujukan", "penjamin", "cabang", "alamat")));
                // The results system answers a patient with no visits with "success" and no data.
                return rows.isEmpty() ? reply(200, "success", JsonNull.INSTANCE) : found(rows);
            }
            case "/core/result/get_patient_visitation_detail": {
                JsonObject v = find(seed.getAsJsonArray("visits"), "kode_kunjungan", p.get("visitation_id"));
                JsonArray rows = new JsonArray();
                if (v != null) for (JsonElement s : v.getAsJsonArray("sections")) {
                    JsonObject row = visit(v);
                    row.add("kode_klinik", s.getAsJsonObject().get("kode_klinik"));
                    row.add("kelompok_periksa", s.getAsJsonObject().get("kelompok_periksa"));
                    rows.add(row);
                }
                return found(rows);
            }
            case "/core/result/get_result": {
                JsonObject v = find(seed.getAsJsonArray("visits"), "kode_kunjungan", p.get("visitation_id"));
                JsonObject s = v == null ? null : find(v.getAsJsonArray("sections"), "kode_klinik", p.get("clinic_id"));
                JsonArray rows = new JsonArray();
                if (s != null) for (JsonElement r : s.getAsJsonArray("results")) {
                    JsonObject row = new JsonObject();
                    row.add("kode_klinik", s.get("kode_klinik"));
                    row.add("kode_kunjungan", v.get("kode_kunjungan"));
                    row.add("kel_pemeriksaan", s.get("kelompok_periksa"));
                    r.getAsJsonObject().entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                    rows.add(row);
                }
                return found(rows);
            }
            case "/api_center/token": {
                JsonObject o = new JsonObject();
                boolean known = find(patients, "rm_number", p.get("reg_number")) != null;
                o.addProperty("status", known);
                o.addProperty("message", known ? "Success" : "Nomor RM tidak terdaftar");
                JsonObject d = new JsonObject();
                d.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                d.addProperty("url", "https://results.lab-portal.example/Dashboard/autologin");
                o.add("data", known ? d : null);
                return o;
            }
            case "/register_user.php": {
                if (!has(p.get("regid")) || !has(p.get("rm"))) return "Statement failed.";
                pushTokens.put(p.get("rm"), p.get("regid"));
                return "Statement executed.";
            }
        }
        if (path.equals("/pdf/sample.pdf")) return pdf(List.of("Sample PDF"));
        if (path.startsWith("/wapi/mcu/results/") && path.endsWith(".pdf")) {
            String kode = path.substring("/wapi/mcu/results/".length(), path.length() - 4);
            JsonObject v = find(seed.getAsJsonArray("visits"), "kode_kunjungan", kode);
            return v == null || !v.get("mcu").getAsBoolean() ? null : mcuPdf(v);
        }
        return null;
    }

    private JsonObject treatments(String branchId) {
        JsonObject branch = find(seed.getAsJsonArray("branches"), "kode_cabang", branchId);
        if (branch == null) return reply(404, "Cabang tidak ditemukan", new JsonArray());
        JsonObject prices = branch.getAsJsonObject("prices");
        JsonArray rows = new JsonArray();
        for (JsonElement t : seed.getAsJsonArray("treatments")) {
            String id = str(t.getAsJsonObject(), "id_rates_name");
            if (!prices.has(id)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id_rates", branchId + "-" + id);
            row.add("rates_name", t.getAsJsonObject().get("rates_name"));
            row.add("rates", prices.get(id));
            row.addProperty("id_rates_name", id);
            row.add("id_treament", t.getAsJsonObject().get("id_treament"));
            row.add("id_clinic", t.getAsJsonObject().get("id_clinic"));
            rows.add(row);
        }
        return reply(200, "success", rows);
    }

    /** branch_id "C000" (or none) lists the packages of every branch. */
    private JsonObject packages(Map<String, String> p) {
        String branch = p.get("branch_id"), only = p.getOrDefault("package", "all");
        JsonArray rows = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("packages")) {
            JsonObject pk = e.getAsJsonObject();
            JsonArray branches = pk.getAsJsonArray("branches");
            if (has(branch) && !branch.equals("C000") && !branches.isEmpty() && !branches.contains(new JsonPrimitive(branch))) continue;
            if (!only.equals("all") && !only.equals(str(pk, "ID_PAKET"))) continue;
            JsonArray tarif = new JsonArray();
            for (JsonElement t : pk.getAsJsonArray("tarif")) {
                JsonObject o = new JsonObject();
                o.add("ID_PAKET", pk.get("ID_PAKET"));
                t.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), x.getValue()));
                tarif.add(o);
            }
            JsonObject v = find(seed.getAsJsonArray("vouchers"), "voucher_code", str(pk, "VOUCHER_CODE"));
            JsonObject row = pick(pk, "ID_PAKET", "PAKET", "ID_DIVISI_LAB");
            row.addProperty("PACKAGE_TARIF", tarif.toString());
            row.add("IMG_URL", pk.get("IMG_URL"));
            row.add("VOUCHER_CODE", pk.get("VOUCHER_CODE"));
            row.add("VOUCHER_NAME", v == null ? null : v.get("voucher_name"));
            rows.add(row);
        }
        return rows.isEmpty() ? detail(reply(404, "Paket tidak ditemukan", rows), "Belum ada paket pemeriksaan di cabang ini.")
                : reply(200, "success", rows);
    }

    /** The voucher as the app reads it, with grant/grant_msg from its rules checked against the values the request carries. */
    private JsonObject voucher(JsonObject v, Map<String, String> p) {
        String code = str(v, "voucher_code"), ktp = p.get("ktp");
        long used = bookings.stream().filter(b -> code.equals(str(b, "voucher_code"))).count();
        long usedByPatient = bookings.stream().filter(b -> code.equals(str(b, "voucher_code")) && has(ktp) && ktp.equals(str(b, "ktp"))).count();
        long qty = Math.max(0, v.get("quota").getAsLong() - used);
        String date = has(p.get("book_date")) ? p.get("book_date") : LocalDate.now().toString();
        String reason = date.compareTo(str(v, "period_start").substring(0, 10)) < 0 || date.compareTo(str(v, "period_end").substring(0, 10)) > 0
                ? "Voucher tidak berlaku pada tanggal kedatangan yang dipilih"
                : usedByPatient > 0 ? "Anda sudah pernah menggunakan voucher ini"
                : qty <= 0 ? "Mohon maaf kuota voucher telah habis"
                : has(p.get("subtotal")) && number(p.get("subtotal")) < number(str(v, "min_trx")) ? "Minimal transaksi IDR. " + String.format(Locale.GERMANY, "%,d", (long) number(str(v, "min_trx")))
                : !allowed(v, "branch", p.get("branch_id")) ? "Voucher tidak berlaku di cabang ini"
                : !allowed(v, "payment", p.get("payment_id")) ? "Voucher tidak berlaku untuk metode pembayaran ini"
                : !allowed(v, "treatment", p.get("treatments")) ? "Voucher hanya berlaku untuk pemeriksaan tertentu"
                : !v.getAsJsonArray("package").isEmpty() && !v.getAsJsonArray("package").contains(new JsonPrimitive(String.valueOf(p.get("package_id"))))
                ? "Voucher hanya berlaku untuk paket pemeriksaan tertentu"
                : null;
        JsonObject o = v.deepCopy();
        o.remove("quota");
        o.addProperty("qty", String.valueOf(qty));
        o.addProperty("used_by_patient", String.valueOf(usedByPatient));
        o.addProperty("all_treatments", v.getAsJsonArray("treatment").isEmpty() ? "1" : "0");
        o.add("patient", new JsonArray());
        o.add("segment", new JsonArray());
        o.add("partner", new JsonArray());
        o.addProperty("grant", reason == null);
        o.addProperty("grant_msg", reason == null ? "Anda telah memenuhi syarat untuk menggunakan voucher ini" : reason);
        return o;
    }

    private static boolean allowed(JsonObject v, String rule, String values) {
        JsonArray list = v.getAsJsonArray(rule);
        if (list.isEmpty() || !has(values)) return true;
        for (String s : values.split(",")) if (list.contains(new JsonPrimitive(s.trim()))) return true;
        return false;
    }

    private JsonObject login(String username, String password) {
        JsonObject a = find(accounts, "email", username);
        if (a == null) a = find(accounts, "phone", username);
        if (a == null) return reply(404, "Akun tidak ditemukan", null);
        if (!has(password) || !password.equals(str(a, "password"))) return reply(401, "Password yang Anda masukkan salah", null);
        return reply(200, "success", pick(a, ACCOUNT_KEYS));
    }

    /** type=check answers 200 while e-mail and phone are free; type=register also stores the account. */
    private JsonObject register(Map<String, String> p) {
        String email = p.get("email"), phone = p.get("phone");
        JsonObject taken = has(email) ? find(accounts, "email", email) : null;
        if (taken == null && has(phone)) taken = find(accounts, "phone", phone);
        if (taken != null) return reply(409, "Email atau nomor HP sudah terdaftar", pick(taken, "id", "email", "phone"));
        if (!"register".equals(p.get("type"))) {
            JsonObject d = new JsonObject();
            d.add("id", null);
            d.addProperty("email", email);
            d.addProperty("phone", phone);
            return reply(200, "Email dan nomor HP dapat digunakan", d);
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(accounts.stream().mapToInt(x -> Integer.parseInt(str(x, "id"))).max().orElse(0) + 1));
        for (String k : new String[]{"full_name", "email", "phone", "password"}) a.addProperty(k, p.get(k));
        accounts.add(a);
        return reply(200, "Registrasi akun berhasil", pick(a, ACCOUNT_KEYS));
    }

    private JsonObject send(String channel, String to, String subject, String text) {
        if (!has(to)) return reply(400, "Tujuan pesan kosong", null);
        outbox.add(new Message(channel, to, subject, text));
        return reply(200, "success", null);
    }

    /** The patient with this KTP (or RM number), else a new patient with the next RM number. */
    private JsonObject addPatient(Map<String, String> p) {
        String ktp = p.get("ktp"), rm = p.get("rm_number");
        JsonObject pt = has(ktp) ? find(patients, "ktp", ktp) : null;
        if (pt == null && has(rm) && !rm.equals("0")) pt = find(patients, "rm_number", rm);
        if (pt == null) {
            pt = new JsonObject();
            long next = patients.stream().mapToLong(x -> Long.parseLong(str(x, "rm_number"))).max().orElse(0) + 1;
            pt.addProperty("rm_number", String.format("%011d", next));
            pt.addProperty("full_name", p.get("full_name"));
            pt.addProperty("ktp", has(ktp) ? ktp : null);
            pt.addProperty("gender", p.get("gender"));
            pt.addProperty("birth_date", p.get("birth_date"));
            pt.addProperty("address", p.get("address"));
            pt.addProperty("phone", p.get("phone_number"));
            pt.addProperty("email", p.get("email"));
            pt.addProperty("POINTVALUE", "0");
            patients.add(pt);
        }
        JsonObject data = pt.deepCopy();
        data.remove("password");
        return reply(200, "success", data);
    }

    /** Stores the booking as sent; its total is the sum of its lines plus admin_fee less discount. */
    private JsonObject sendReferral(Map<String, String> p) {
        JsonObject branch = find(seed.getAsJsonArray("branches"), "kode_cabang", p.get("branch_id"));
        if (branch == null) return reply(400, "Cabang tidak ditemukan", null);
        int id = bookings.stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(0) + 1;
        LocalDateTime now = LocalDateTime.now();
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        p.forEach(b::addProperty);
        JsonArray lines = JsonParser.parseString(p.getOrDefault("trans_det", "[]")).getAsJsonArray();
        long subtotal = 0;
        for (JsonElement l : lines) subtotal += (long) number(str(l.getAsJsonObject(), "harga"));
        long discount = (long) number(p.get("discount"));
        b.add("trans_det", lines);
        b.addProperty("subtotal", String.valueOf(subtotal));
        b.addProperty("total_amount", String.valueOf(subtotal + (long) number(p.get("admin_fee")) - discount));
        b.addProperty("transaction_date", now.format(DATE_TIME));
        b.addProperty("transaction_code", "BO" + now.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", id));
        b.addProperty("referral_code", "BO" + now.format(DateTimeFormatter.ofPattern("yyMMddHHmmss")) + String.format("%04d", id));
        b.addProperty("service_type_id", "1");
        b.addProperty("payment_status", "0");
        b.addProperty("discount_status", discount > 0 ? "1" : "0");
        b.addProperty("visitation_status_id", "1");
        b.addProperty("test_release_status", "0");
        b.addProperty("order_status", "1");
        if (!has(p.get("voucher_code"))) b.add("voucher_code", null);
        if (!has(p.get("id_paket"))) b.add("id_paket", null);
        bookings.add(b);
        JsonObject r = reply(200, "success", row(b));
        r.addProperty("mstid", id);
        r.add("mstcode", b.get("transaction_code"));
        r.add("mstdate", b.get("transaction_date"));
        r.add("branch", branch.get("cabang"));
        r.add("refcode", b.get("referral_code"));
        return r;
    }

    /** By referral_code, or the patient's own bookings (rm_number or ktp) in the date range asked; newest first. */
    private JsonObject transactions(Map<String, String> p) {
        String ref = p.get("referral_code"), rm = p.get("rm_number"), ktp = p.get("ktp"), day = p.get("transaction_date");
        String from = has(day) ? day : p.get("start_date"), to = has(day) ? day : p.get("end_date");
        JsonArray rows = new JsonArray();
        bookings.stream()
                .filter(b -> has(ref) ? ref.equals(str(b, "referral_code"))
                        : has(rm) && rm.equals(str(b, "rm_number")) || has(ktp) && ktp.equals(str(b, "ktp")))
                .filter(b -> !has(from) || str(b, "transaction_date").substring(0, 10).compareTo(from) >= 0)
                .filter(b -> !has(to) || str(b, "transaction_date").substring(0, 10).compareTo(to) <= 0)
                .sorted(Comparator.comparing((JsonObject b) -> str(b, "transaction_date")).thenComparing(b -> b.get("id").getAsInt()).reversed())
                .forEach(b -> rows.add(row(b)));
        return found(rows);
    }

    /** A booking as transactionmst gives it: its stored fields, the names they point to, the 36 keys always present. */
    private JsonObject row(JsonObject b) {
        JsonObject o = b.deepCopy();
        JsonObject patient = find(patients, "rm_number", str(b, "rm_number"));
        JsonObject branch = find(seed.getAsJsonArray("branches"), "kode_cabang", str(b, "branch_id"));
        JsonObject pay = find(seed.getAsJsonArray("payment_methods"), "id", str(b, "payment_method"));
        JsonObject v = find(seed.getAsJsonArray("vouchers"), "voucher_code", str(b, "voucher_code"));
        o.add("full_name", patient == null ? null : patient.get("full_name"));
        o.add("branch_name", branch == null ? null : branch.get("cabang"));
        o.add("payment_name", pay == null ? null : pay.get("payment_method"));
        o.add("payment_method_code", pay == null ? null : pay.get("payment_method_code"));
        o.add("category", pay == null ? null : pay.get("category"));
        o.add("voucher_name", v == null ? null : v.get("voucher_name"));
        JsonObject r = new JsonObject();
        for (String k : ROW_KEYS) r.add(k, o.get(k));
        o.entrySet().forEach(e -> { if (!r.has(e.getKey())) r.add(e.getKey(), e.getValue()); });
        return r;
    }

    /** BNI's va.php: createbilling makes an unpaid virtual account for trx_id, inquirybilling reads it back. */
    private JsonObject virtualAccount(Map<String, String> p) {
        String type = p.get("type"), trx = p.get("trx_id");
        JsonObject o = new JsonObject();
        JsonObject bill = billings.get(trx);
        if ("createbilling".equals(type) && has(trx) && has(p.get("trx_amount")) && bill == null) {
            bill = new JsonObject();
            bill.addProperty("trx_id", trx);
            bill.addProperty("trx_amount", p.get("trx_amount"));
            bill.addProperty("customer_name", p.get("customer_name"));
            bill.addProperty("virtual_account", String.format("98800800%08d", billings.size() + 1));
            bill.addProperty("datetime_expired", LocalDateTime.now().plusDays(1).format(DATE_TIME));
            bill.addProperty("va_status", "1");
            bill.addProperty("payment_amount", "0");
            billings.put(trx, bill);
        }
        boolean ok = bill != null && ("createbilling".equals(type) || "inquirybilling".equals(type));
        o.addProperty("status", ok ? "000" : "101");
        o.addProperty("message", ok ? "success" : "createbilling".equals(type) ? "Parameter tidak lengkap" : "Billing tidak ditemukan");
        o.add("data", ok ? bill.deepCopy() : null);
        return o;
    }

    /** A visit's header fields as the result endpoints give them. */
    private JsonObject visit(JsonObject v) {
        JsonObject pt = find(patients, "rm_number", str(v, "rm_number"));
        JsonObject branch = find(seed.getAsJsonArray("branches"), "kode_cabang", str(v, "kode_cabang"));
        JsonObject o = pick(v, "kode_kunjungan", "no_nota", "tgl_kunjungan", "pengirim", "rujukan", "penjamin", "company",
                "dokter_1", "dokter_2", "dokter_3", "c_perujuk", "catatan_kesan");
        o.add("c_pengirim", v.get("pengirim"));
        o.add("cabang", branch.get("cabang"));
        o.add("no_registration", v.get("rm_number"));
        o.add("nama", pt.get("full_name"));
        o.add("alamat", pt.get("address"));
        o.addProperty("jns_kelamin", "2".equals(str(pt, "gender")) ? "Perempuan" : "Laki-laki");
        o.addProperty("umur", Period.between(LocalDate.parse(str(pt, "birth_date")), LocalDate.parse(str(v, "tgl_kunjungan"))).getYears() + " Tahun");
        return o;
    }

    private byte[] mcuPdf(JsonObject v) {
        JsonObject h = visit(v);
        List<String> lines = new ArrayList<>(List.of("Laporan Medical Check Up", "Nama: " + str(h, "nama"), "No. RM: " + str(h, "no_registration"),
                "Tanggal: " + str(h, "tgl_kunjungan"), "Cabang: " + str(h, "cabang"), ""));
        for (JsonElement s : v.getAsJsonArray("sections"))
            for (JsonElement r : s.getAsJsonObject().getAsJsonArray("results")) {
                JsonObject x = r.getAsJsonObject();
                lines.add(str(x, "jns_pemeriksaan") + ": " + str(x, "hasil") + " " + str(x, "satuan") + " (" + str(x, "nilai_rujukan") + ")");
            }
        lines.add("Kesan: " + str(v, "catatan_kesan"));
        return pdf(lines);
    }

    private static byte[] invoicePdf(JsonObject b) {
        List<String> lines = new ArrayList<>(List.of("Invoice Booking Online", "Kode Transaksi: " + str(b, "transaction_code"),
                "Kode Rujukan: " + str(b, "referral_code"), "Tanggal: " + str(b, "transaction_date"), "Pasien: " + str(b, "full_name"),
                "Cabang: " + str(b, "branch_name"), "Kedatangan: " + str(b, "visitation_date"), ""));
        for (JsonElement l : b.getAsJsonArray("trans_det"))
            lines.add(str(l.getAsJsonObject(), "tarif_name") + "  IDR. " + str(l.getAsJsonObject(), "harga"));
        lines.add("Total: IDR. " + str(b, "total_amount"));
        return pdf(lines);
    }

    /** A one-page PDF of text lines. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 16 TL");
        for (String l : lines) text.append(" (").append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                p.put(e.getKey(), v.isJsonNull() ? "null" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            form(body, p);
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private List<JsonObject> copies(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) list.add(e.getAsJsonObject().deepCopy());
        return list;
    }

    private static JsonObject reply(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static JsonObject found(JsonArray rows) {
        return rows.isEmpty() ? reply(404, "Data tidak ditemukan", rows) : reply(200, "success", rows);
    }

    private static JsonObject detail(JsonObject reply, String detail) {
        reply.addProperty("detail", detail);
        return reply;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.add(k, o.get(k));
        return r;
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, String key, String value) {
        for (JsonElement e : list) if (value != null && value.equalsIgnoreCase(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean has(String s) {
        return s != null && !s.isEmpty() && !s.equals("null");
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.replace(",", "."));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
