package app.remote.api

import retrofit2.http.GET
import retrofit2.http.Query

import com.galvinia.patientportal.data.entity.response.ResponseGeocode

/**
 * Both methods call the same endpoint. Which query key is present, latlng or address, selects the
 * lookup direction.
 */
interface GeocodeApi {

    // get latitude/longtitude to location address
    @GET("maps/geocode")
    suspend fun geocodeByLatLng(
        @Query("latlng") latlng: String // use this when want to get address info with latitude and longtitude
    ): ResponseGeocode

    // get location address to latitude, longtitude
    @GET("maps/geocode")
    suspend fun geocodeByAddress(
        @Query("address") address: String // use this when want to get latitude and longtitude info from an address
    ): ResponseGeocode

}
