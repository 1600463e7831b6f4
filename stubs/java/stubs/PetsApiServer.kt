// Stands in for the pets API back end (every endpoint of network/PetService.kt, under api/petsv2/)
// and for the topic-message endpoint (FCM legacy send, POST fcm/send), which here only records the
// messages it is given instead of pushing them to devices. State is kept in memory while it runs;
// it listens on 127.0.0.1 only.
package stubs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Every call under api/petsv2/ checks the "key" query parameter against [key] and answers
 * {"status":"false"} when it differs or when the item it names is missing. Read the state below
 * while holding the server's lock (synchronized(server)) if requests may be running.
 */
class PetsApiServer(private val port: Int, private val key: String) {
    /** Pets by id, in the order added, without their comments. */
    val pets = LinkedHashMap<String, JsonObject>()

    /** Users by uid. */
    val users = LinkedHashMap<String, JsonObject>()

    /** Comments by id, each with pet_id and user_id but without the user object. */
    val comments = LinkedHashMap<Int, JsonObject>()

    /** Bodies given to notifyNewComment. */
    val commentNotices = ArrayList<JsonObject>()

    /** Bodies given to fcm/send. */
    val fcmMessages = ArrayList<JsonObject>()

    private var nextPetId = 1
    private var nextUserId = 1
    private var nextCommentId = 1
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    fun start(): PetsApiServer {
        val pool = Executors.newFixedThreadPool(4)
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { handle(it) }
        http.executor = pool
        http.start()
        server = http
        executor = pool
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdown()
        server = null
        executor = null
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val answer = synchronized(this) { answer(exchange.requestURI, body)?.toString() }
        val bytes = (answer ?: "{}").toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The answer to one request, or null for a path this server does not serve. */
    private fun answer(uri: URI, body: String): JsonObject? {
        val path = uri.path.trim('/')
        if (path == "fcm/send") {
            fcmMessages.add(json(body))
            return JsonObject().apply {
                addProperty("success", 1)
                addProperty("failure", 0)
            }
        }
        if (!path.startsWith("api/petsv2/")) return null
        val parts = path.removePrefix("api/petsv2/").split("/")
        val id = parts.getOrNull(1)
        if (query(uri)["key"] != key) return status("false")
        val answer = when (parts[0]) {
            "filterPetByTime" -> ok().apply {
                add("data", JsonObject().apply { add("results", petList { true }) })
            }
            "addPet" -> ok().apply { addProperty("pet_id", addPet(json(body))) }
            "getPet" -> pets[id]?.let { ok().apply { add("pet", withComments(it)) } }
            "removePet" -> pets.remove(json(body).get("id")?.asString)?.let { ok() }
            "updatePet" -> pets[id]?.let { pet ->
                json(body).entrySet().forEach { (name, value) -> if (name != "id") pet.add(name, value) }
                ok()
            }
            "getPetsByUser" -> ok().apply { add("data", petList { it.get("userUID")?.asString == id }) }
            "view" -> pets[id]?.let { countUp(it, "views") }
            "share" -> pets[id]?.let { countUp(it, "shared") }
            "promote" -> pets[id]?.let {
                it.addProperty("promoted", now())
                ok()
            }
            "addUser" -> {
                val request = json(body)
                val user = users.getOrPut(request.get("uid").asString) {
                    JsonObject().apply {
                        addProperty("id", (nextUserId++).toString())
                        addProperty("created", now())
                        addProperty("dateCreated", now())
                    }
                }
                request.entrySet().forEach { (name, value) -> user.add(name, value) }
                ok().apply { add("user", user) }
            }
            "updateUser" -> {
                val request = json(body)
                users[request.get("uid")?.asString]?.let { user ->
                    listOf("name", "phone", "push_token").forEach { name ->
                        request.get(name)?.let { user.add(name, it) }
                    }
                    ok().apply { add("user", user) }
                }
            }
            "getUser" -> users[id]?.let { ok().apply { add("user", it) } }
            "addComment" -> {
                val request = json(body)
                pets[request.get("pet_id")?.asString]?.let {
                    val comment = JsonObject().apply {
                        addProperty("id", nextCommentId)
                        add("pet_id", request.get("pet_id"))
                        add("user_id", request.get("user_id"))
                        add("comment", request.get("comment"))
                        addProperty("created", now())
                    }
                    comments[nextCommentId++] = comment
                    ok().apply { add("comment", withUser(comment)) }
                }
            }
            "updateComment" -> {
                val request = json(body)
                comments[request.get("comment_id")?.asInt]?.let { comment ->
                    comment.add("comment", request.get("comment"))
                    ok().apply { add("comment", withUser(comment)) }
                }
            }
            "deleteComment" -> comments.remove(json(body).get("comment_id")?.asInt)?.let { ok() }
            "notifyNewComment" -> {
                commentNotices.add(json(body))
                ok()
            }
            else -> return null
        }
        return answer ?: status("false")
    }

    /** Adds each pet of a JSON array file (the data the start command serves), as addPet does. */
    fun seed(file: File): PetsApiServer = apply {
        synchronized(this) { JsonParser.parseString(file.readText()).asJsonArray.forEach { addPet(it.asJsonObject) } }
    }

    private fun addPet(pet: JsonObject): String {
        val petId = (nextPetId++).toString()
        pet.addProperty("id", petId)
        pets[petId] = pet
        return petId
    }

    /** The pets that match, newest first, each with its comments. */
    private fun petList(matches: (JsonObject) -> Boolean) = JsonArray().apply {
        pets.values.reversed().filter(matches).forEach { add(withComments(it)) }
    }

    /** A copy of the pet carrying its comments, newest first, each with its user. */
    private fun withComments(pet: JsonObject) = pet.deepCopy().apply {
        add("comments", JsonArray().apply {
            comments.values.reversed()
                .filter { it.get("pet_id")?.asString == pet.get("id").asString }
                .forEach { add(withUser(it)) }
        })
    }

    private fun withUser(comment: JsonObject) = comment.deepCopy().apply {
        users[comment.get("user_id")?.asString]?.let { add("user", it) }
    }

    private fun countUp(pet: JsonObject, name: String): JsonObject {
        pet.addProperty(name, (pet.get(name)?.takeUnless { it.isJsonNull }?.asInt ?: 0) + 1)
        return ok()
    }

    private fun query(uri: URI): Map<String, String> = (uri.rawQuery ?: "").split("&")
        .filter { it.isNotEmpty() }
        .associate {
            val pair = it.split("=", limit = 2)
            decode(pair[0]) to decode(pair.getOrElse(1) { "" })
        }

    private fun decode(text: String) = URLDecoder.decode(text, "UTF-8")

    private fun json(body: String) = JsonParser.parseString(body).asJsonObject

    private fun ok() = status("ok")

    private fun status(status: String) = JsonObject().apply { addProperty("status", status) }

    private fun now() = System.currentTimeMillis() / 1000
}

/**
 * Arguments: [port] [key]. Either one left out is read from the app's settings,
 * src/main/res/values/settings.xml (the port of pets_api_url, and pets_api_key); it serves the pets
 * of stubs/seed-pets.json. Run from the project folder.
 */
fun main(args: Array<String>) {
    val settings by lazy { File("src/main/res/values/settings.xml").readText() }
    fun setting(name: String) =
        Regex("<string name=\"$name\"[^>]*>([^<]*)</string>").find(settings)!!.groupValues[1].trim()

    val port = args.getOrNull(0)?.toInt() ?: URI(setting("pets_api_url")).port
    val key = args.getOrNull(1) ?: setting("pets_api_key")
    PetsApiServer(port, key).seed(File("stubs/seed-pets.json")).start()
    println("Pets API stand-in listening on http://127.0.0.1:$port/")
}
