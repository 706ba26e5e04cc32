package unnamed

/** ktor's URL builder, under the name the request classes give it. */
typealias UrlBuilder = io.ktor.http.URLBuilder
