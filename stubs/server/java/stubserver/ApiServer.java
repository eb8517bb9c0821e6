/*
 * Stand-in for the app's REST API and for the AELF liturgy API, which can't be had here: a small
 * HTTP server on 127.0.0.1 with its state in memory, seeded from stubserver/seed.json. The app's
 * API is served under /v1/, the liturgy under /aelf/; the app reaches them through the system
 * properties alrario.server and alrario.aelf (see RetrofitClientBuilder).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ApiServer {

    private final HttpServer server;
    private final JsonObject data;
    private final JsonArray users, demandes, dons;
    private final Gson gson = new Gson();

    public ApiServer(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                ApiServer.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        users = data.getAsJsonArray("users");
        demandes = new JsonArray();
        dons = new JsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/", exchange -> answer(exchange, api(exchange)));
        server.createContext("/aelf/", exchange -> answer(exchange, aelf(exchange)));
        server.start();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";
    }

    public String aelfUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/aelf/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API: " + server.apiUrl() + "  AELF: " + server.aelfUrl());
    }

    private void answer(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = (body == null ? "{\"error\":true,\"message\":\"Not found\"}" : gson.toJson(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String[] path(HttpExchange exchange, String context) {
        return exchange.getRequestURI().getPath().substring(context.length()).split("/");
    }

    private JsonObject aelf(HttpExchange exchange) {
        String[] p = path(exchange, "/aelf/");
        if (p.length != 3 || !p[0].equals("lectures")) {
            return null;
        }
        try {
            JsonObject informations = new JsonObject();
            informations.addProperty("ligne1", Liturgy.week(LocalDate.parse(p[1])));
            informations.addProperty("zone", p[2]);
            JsonObject body = new JsonObject();
            body.add("informations", informations);
            return body;
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private synchronized JsonObject api(HttpExchange exchange) throws IOException {
        String[] p = path(exchange, "/v1/");
        Map<String, String> form = "POST".equals(exchange.getRequestMethod()) ? form(exchange) : new HashMap<>();
        String route = p[0] + (p.length > 1 && !p[0].startsWith("paroisses") && !p[0].equals("demandes") && !p[0].equals("dons") ? "/" + p[1] : "");
        String arg = p.length > 1 ? p[p.length - 1] : "";
        switch (route) {
            case "news": return list("actualites", data.getAsJsonArray("actualites"));
            case "features": return list("features", data.getAsJsonArray("features"));
            case "country/list": return list("countries", data.getAsJsonArray("countries"));
            case "demande/types": return list("typesDemande", data.getAsJsonArray("typesDemande"));
            case "version/current": {
                JsonObject body = ok(null);
                body.add("version", data.get("version"));
                return body;
            }
            case "paroisses-bycountry": return list("paroisses", filter(data.getAsJsonArray("paroisses"), "idpays", arg));
            case "paroisses-bycommune": return list("paroisses", filter(data.getAsJsonArray("paroisses"), "idcommune", arg));
            case "paroisses-near": return near(arg);
            case "account/create": return createAccount(form);
            case "account/login": return login(form);
            case "demande/add": return addDemande(form);
            case "demande/messe": return addMesse(form);
            case "demande/pay": return pay(demandes, form.get("iddemande"), "Demande");
            case "demandes": return list("demandes", filter(demandes, "iduser", arg));
            case "don/add": return addDon(form);
            case "don/pay": return pay(dons, form.get("iddon"), "Don");
            case "dons": return list("dons", filter(dons, "iduser", arg));
            default: return null;
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static JsonObject ok(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", false);
        if (message != null) {
            body.addProperty("message", message);
        }
        return body;
    }

    private static JsonObject refused(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", true);
        body.addProperty("message", message);
        return body;
    }

    private static JsonObject list(String name, JsonArray items) {
        JsonObject body = ok(null);
        body.add(name, items);
        return body;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonArray filter(JsonArray items, String key, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            if (text(item.getAsJsonObject(), key).equals(value)) {
                result.add(item.getAsJsonObject().deepCopy());
            }
        }
        return result;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        JsonArray found = filter(items, key, value == null ? "" : value);
        return found.size() > 0 ? found.get(0).getAsJsonObject() : null;
    }

    private JsonObject byId(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (text(item.getAsJsonObject(), "id").equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The parishes sorted by their distance from "lat,lng", the nearest first, at most five. */
    private JsonObject near(String coordinates) {
        String[] latLng = coordinates.split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(latLng[0]);
            lng = Double.parseDouble(latLng[1]);
        } catch (RuntimeException e) {
            return refused("Coordonnées invalides");
        }
        List<JsonObject> parishes = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray("paroisses")) {
            JsonObject parish = item.getAsJsonObject().deepCopy();
            double km = distance(lat, lng, parish.get("latitude").getAsDouble(), parish.get("longitude").getAsDouble());
            parish.addProperty("km", km);
            parish.addProperty("distance", String.format(Locale.FRENCH, "%.1f km", km));
            parishes.add(parish);
        }
        parishes.sort((a, b) -> Double.compare(a.get("km").getAsDouble(), b.get("km").getAsDouble()));
        JsonArray result = new JsonArray();
        for (JsonObject parish : parishes.subList(0, Math.min(5, parishes.size()))) {
            parish.remove("km");
            result.add(parish);
        }
        return list("paroisses", result);
    }

    /** Great-circle distance in km. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject createAccount(Map<String, String> form) {
        String contact = form.getOrDefault("contact", "").trim();
        if (contact.isEmpty()) {
            return refused("Le numéro de téléphone est obligatoire");
        }
        if (find(users, "phone", contact) != null) {
            return refused("Ce numéro de téléphone est déjà utilisé");
        }
        JsonObject country = byId(data.getAsJsonArray("countries"), form.get("idpays"));
        JsonObject parish = byId(data.getAsJsonArray("paroisses"), form.get("idparoisse"));
        JsonObject user = new JsonObject();
        user.addProperty("id", users.size() + 1);
        user.addProperty("nom", form.getOrDefault("nom", ""));
        user.addProperty("phone", contact);
        user.addProperty("password", form.getOrDefault("password", ""));
        user.addProperty("email", form.getOrDefault("email", ""));
        user.addProperty("genre", form.getOrDefault("genre", ""));
        user.addProperty("cover", form.getOrDefault("cover", ""));
        user.addProperty("pushID", form.getOrDefault("pushID", ""));
        user.addProperty("idpays", country == null ? 0 : country.get("id").getAsInt());
        user.addProperty("pays", country == null ? "" : text(country, "nom"));
        user.addProperty("indicatif", country == null ? "" : text(country, "indicatif"));
        user.addProperty("idparoisse", parish == null ? 0 : Integer.parseInt(text(parish, "id")));
        user.addProperty("paroisse", parish == null ? "" : text(parish, "nom"));
        users.add(user);
        return ok("Votre compte a été créé, vous pouvez vous connecter");
    }

    private JsonObject login(Map<String, String> form) {
        JsonObject user = find(users, "phone", form.get("contact"));
        if (user == null || !text(user, "password").equals(form.get("password"))) {
            return refused("Numéro de téléphone ou mot de passe incorrect");
        }
        user.remove("password");
        JsonObject body = ok(null);
        body.add("user", user);
        return body;
    }

    private JsonObject addDemande(Map<String, String> form) {
        JsonObject user = byId(users, form.get("iduser"));
        JsonObject parish = byId(data.getAsJsonArray("paroisses"), form.get("idparoisse"));
        JsonObject type = byId(data.getAsJsonArray("typesDemande"), form.get("idtype"));
        if (user == null || parish == null || type == null) {
            return refused("Demande invalide");
        }
        JsonObject demande = new JsonObject();
        String id = String.valueOf(demandes.size() + 1);
        demande.addProperty("id", id);
        demande.addProperty("iduser", text(user, "id"));
        demande.addProperty("idparoisse", text(parish, "id"));
        demande.addProperty("paroisse", text(parish, "nom"));
        demande.addProperty("contact", text(parish, "contact"));
        demande.addProperty("type", text(type, "libelle"));
        demande.addProperty("prixMesse", Integer.parseInt(text(type, "prix")));
        demande.addProperty("prix", "0 FCFA");
        demande.addProperty("statut", "En attente de paiement");
        demande.addProperty("periode", "0 messe(s)");
        demande.addProperty("startAt", form.getOrDefault("debut", ""));
        demande.addProperty("endAt", form.getOrDefault("fin", ""));
        demande.addProperty("intention", form.getOrDefault("description", ""));
        demande.add("messes", new JsonArray());
        demandes.add(demande);
        JsonObject body = ok("Votre demande a été enregistrée");
        body.addProperty("idorder", id);
        return body;
    }

    private JsonObject addMesse(Map<String, String> form) {
        JsonObject demande = byId(demandes, form.get("iddemande"));
        if (demande == null) {
            return refused("Demande introuvable");
        }
        JsonObject parish = byId(data.getAsJsonArray("paroisses"), text(demande, "idparoisse"));
        boolean known = false;
        for (JsonElement parishes : data.getAsJsonArray("paroisses")) {
            known |= byId(parishes.getAsJsonObject().getAsJsonArray("messes"), form.get("idmesse")) != null;
        }
        if (!known || form.getOrDefault("jour", "").isEmpty()) {
            return refused("Messe introuvable");
        }
        JsonObject messe = new JsonObject();
        messe.addProperty("idmesse", form.get("idmesse"));
        messe.addProperty("jour", form.get("jour"));
        JsonArray messes = demande.getAsJsonArray("messes");
        messes.add(messe);
        // The period and the price follow the masses attached to the demande.
        demande.addProperty("periode", messes.size() + " messe(s)");
        demande.addProperty("prix", messes.size() * demande.get("prixMesse").getAsInt() + " FCFA");
        return ok("Messe ajoutée à la demande de " + (parish == null ? "" : text(parish, "nom")));
    }

    private JsonObject addDon(Map<String, String> form) {
        JsonObject user = byId(users, form.get("iduser"));
        JsonObject group = null, parish = null;
        for (JsonElement item : data.getAsJsonArray("paroisses")) {
            JsonObject found = byId(item.getAsJsonObject().getAsJsonArray("groupes"), form.get("idgroupe"));
            if (found != null) {
                group = found;
                parish = item.getAsJsonObject();
            }
        }
        int amount;
        try {
            amount = Integer.parseInt(form.getOrDefault("montant", "").trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (user == null || group == null) {
            return refused("Don invalide");
        }
        if (amount <= 0) {
            return refused("Le montant doit être un nombre positif");
        }
        JsonObject don = new JsonObject();
        String id = String.valueOf(dons.size() + 1);
        don.addProperty("id", id);
        don.addProperty("iduser", text(user, "id"));
        don.addProperty("reference", "DON-" + id);
        don.addProperty("montant", String.valueOf(amount));
        don.addProperty("groupe", text(group, "libelle"));
        don.addProperty("paroisse", text(parish, "nom"));
        don.addProperty("contact", text(parish, "contact"));
        don.addProperty("statut", "En attente de paiement");
        don.addProperty("date", LocalDate.now().toString());
        don.addProperty("commentaire", form.getOrDefault("commentaire", ""));
        dons.add(don);
        JsonObject body = ok("Merci pour votre don");
        body.addProperty("idorder", id);
        return body;
    }

    private JsonObject pay(JsonArray items, String id, String what) {
        JsonObject item = byId(items, id);
        if (item == null) {
            return refused(what + " introuvable");
        }
        item.addProperty("statut", "Payé");
        return ok(what + " payé(e)");
    }
}
