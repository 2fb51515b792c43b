// Backend replacement (stubs/server): VoucherApi (the user's vouchers and one voucher's detail)
// and GeocodeApi (address <-> coordinates over the known places of seed.json: the nearest place
// for a point, the places whose name or address contains the text).
package stubs.server

import kotlin.math.abs

fun Router.voucherRoutes(s: State) {
    fun mine(c: Call) = s.table("vouchers").filter { c.userId in it.strs("owners") }
    fun view(v: Obj) = v.pick("description", "id", "id_voucher_code", "image", "title", "tnc", "type", "voucer_code")

    get("list-voucher") { c ->
        val pg = c.page(mine(c).map { view(it) }, c.qInt("page"), c.qInt("limit"))
        obj("data" to pg.items, "meta" to merge(c.meta(), obj("pagination" to pg.pagination)))
    }

    get("detail-voucher/{voucherId}/{voucherCode}") { c ->
        val v = mine(c).firstOrNull { it.str("id") == c.p("voucherId") && it.str("id_voucher_code") == c.p("voucherCode") }
            ?: throw ApiError(404, "Voucher tidak ditemukan")
        obj("data" to merge(view(v), obj("benefit" to v["benefit"])), "meta" to c.meta())
    }
}

fun Router.geocodeRoutes(s: State) {
    fun geocode(p: Obj): Obj {
        val lat = p.dbl("lat")!!
        val lng = p.dbl("lng")!!
        fun pt(a: Double, b: Double) = obj("lat" to a, "lng" to b)
        // Every result here gets a fixed partial_match of false, location_type ROOFTOP and a
        // viewport of ±0.001 degrees, whereas Google's Geocoding API sets these for each result.
        return obj("place_id" to p.str("place_id"), "formatted_address" to p.str("formatted_address"), "partial_match" to false,
            "types" to listOf("street_address"),
            "address_components" to listOf(
                obj("long_name" to p.str("name"), "short_name" to p.str("name"), "types" to listOf("point_of_interest")),
                obj("long_name" to p.str("city"), "short_name" to p.str("city"), "types" to listOf("administrative_area_level_2", "political")),
                obj("long_name" to p.str("province"), "short_name" to p.str("province"), "types" to listOf("administrative_area_level_1", "political")),
                obj("long_name" to p.str("postal_code"), "short_name" to p.str("postal_code"), "types" to listOf("postal_code"))),
            "geometry" to obj("location" to pt(lat, lng), "location_type" to "ROOFTOP",
                "viewport" to obj("northeast" to pt(lat + 0.001, lng + 0.001), "southwest" to pt(lat - 0.001, lng - 0.001))),
            "plus_code" to obj("compound_code" to p.str("city"), "global_code" to p.str("place_id")))
    }

    get("maps/geocode") { c ->
        val places = s.table("places")
        val found = c.q("latlng")?.let { q ->
            val (lat, lng) = q.split(',').map { it.trim().toDoubleOrNull() ?: throw ApiError(422, "latlng tidak valid") }
            // Gives at most one seeded place, the nearest by summed degree differences however far
            // away it is, whereas Google's reverse geocoding can return several addresses.
            listOfNotNull(places.minByOrNull { abs(it.dbl("lat")!! - lat) + abs(it.dbl("lng")!! - lng) }
                ?.let { merge(it, obj("lat" to lat, "lng" to lng)) })
        } ?: c.q("address")?.lowercase()?.let { q ->
            places.filter { it.str("name")!!.lowercase().contains(q) || it.str("formatted_address")!!.lowercase().contains(q) }
        } ?: throw ApiError(422, "latlng atau address wajib diisi")
        obj("data" to found.map { geocode(it) }, "meta" to c.meta())
    }
}
