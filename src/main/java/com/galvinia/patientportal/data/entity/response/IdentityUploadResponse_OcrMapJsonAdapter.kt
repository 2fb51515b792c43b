/*
 * Reads and writes IdentityUploadResponse.OcrMap as a flat JSON object of 25 string values, all
 * handled by one shared String adapter. fromJson walks the keys in whatever order they arrive. It
 * stores each value in its local variable and clears that key's bit in a 25-bit mask, skipping any
 * name not in the options list. Once the object closes, the mask decides between the direct
 * constructor, used when every key was read, and a reflectively found constructor. That
 * constructor is cached in a volatile field and lets Kotlin supply defaults for absent keys.
 * toJson writes all 25 keys in the options order.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class IdentityUploadResponse_OcrMapJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityUploadResponse.OcrMap>() {
    /**
     * Each name's position here is its branch number in fromJson and the bit it clears, from
     * "agama" at 0 to "village_code" at 24. Inserting a name shifts every later branch and mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agama", "alamat",
            "berlaku_hingga", "city_code", "golongan_darah", "jenis_kelamin", "kabupaten_kota",
            "kecamatan", "kelurahan_desa", "kewarganegaraan", "kode_pos", "marital_status", "nama",
            "nik", "occupation", "pekerjaan", "province_code", "provinsi", "religion", "rt_rw",
            "status_perkawinan", "sub_district_code", "tanggal_lahir", "tempat_lahir",
            "village_code")

    /**
     * One adapter serves all 25 fields, so only a single lookup is made when this adapter is
     * built.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "agama")


    /**
     * Stays null until the first call that lacks a key; volatile so that a constructor stored by
     * one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<IdentityUploadResponse.OcrMap>? = null

    /**
     * Fails if the next value is not a JSON object, because beginObject expects one.
     */
    override fun fromJson(reader: JsonReader): IdentityUploadResponse.OcrMap {
        // Locals start null, so a key absent from the JSON leaves its argument null until the
        // defaults step.
        var agama: String? = null
        var alamat: String? = null
        var berlakuHingga: String? = null
        var cityCode: String? = null
        var golonganDarah: String? = null
        var jenisKelamin: String? = null
        var kabupatenKota: String? = null
        var kecamatan: String? = null
        var kelurahanDesa: String? = null
        var kewarganegaraan: String? = null
        var kodePos: String? = null
        var maritalStatus: String? = null
        var nama: String? = null
        var nik: String? = null
        var occupation: String? = null
        var pekerjaan: String? = null
        var provinceCode: String? = null
        var provinsi: String? = null
        var religion: String? = null
        var rtRw: String? = null
        var statusPerkawinan: String? = null
        var subDistrictCode: String? = null
        var tanggalLahir: String? = null
        var tempatLahir: String? = null
        var villageCode: String? = null
        // Starts with all 32 bits set; bits 25 to 31 are never touched, so only bits 0 to 24 carry
        // meaning.
        var i: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              agama = stringAdapter.fromJson(reader)
              // Each branch ANDs i with a value that has only its own bit at zero; here 0xfffffffe
              // clears bit 0.
              i = i and 0xfffffffe.toInt()
            }
            1 -> {
              alamat = stringAdapter.fromJson(reader)
              i = i and 0xfffffffd.toInt()
            }
            2 -> {
              berlakuHingga = stringAdapter.fromJson(reader)
              i = i and 0xfffffffb.toInt()
            }
            3 -> {
              cityCode = stringAdapter.fromJson(reader)
              i = i and 0xfffffff7.toInt()
            }
            4 -> {
              golonganDarah = stringAdapter.fromJson(reader)
              i = i and 0xffffffef.toInt()
            }
            5 -> {
              jenisKelamin = stringAdapter.fromJson(reader)
              i = i and 0xffffffdf.toInt()
            }
            6 -> {
              kabupatenKota = stringAdapter.fromJson(reader)
              i = i and 0xffffffbf.toInt()
            }
            7 -> {
              kecamatan = stringAdapter.fromJson(reader)
              i = i and 0xffffff7f.toInt()
            }
            8 -> {
              kelurahanDesa = stringAdapter.fromJson(reader)
              // Index 8 clears bit 8 (0x100), which gives 0xfffffeff as the mask.
              i = i and 0xfffffeff.toInt()
            }
            9 -> {
              kewarganegaraan = stringAdapter.fromJson(reader)
              i = i and 0xfffffdff.toInt()
            }
            10 -> {
              kodePos = stringAdapter.fromJson(reader)
              i = i and 0xfffffbff.toInt()
            }
            11 -> {
              maritalStatus = stringAdapter.fromJson(reader)
              i = i and 0xfffff7ff.toInt()
            }
            12 -> {
              nama = stringAdapter.fromJson(reader)
              i = i and 0xffffefff.toInt()
            }
            13 -> {
              // Bit 13 is 0x2000, so "nik" clears it with 0xffffdfff; reading the key again
              // overwrites nik, but the bit stays cleared.
              nik = stringAdapter.fromJson(reader)
              i = i and 0xffffdfff.toInt()
            }
            14 -> {
              occupation = stringAdapter.fromJson(reader)
              i = i and 0xffffbfff.toInt()
            }
            15 -> {
              pekerjaan = stringAdapter.fromJson(reader)
              i = i and 0xffff7fff.toInt()
            }
            16 -> {
              provinceCode = stringAdapter.fromJson(reader)
              // From index 16 the cleared bit moves into the upper half-word: 0x10000 here.
              i = i and 0xfffeffff.toInt()
            }
            17 -> {
              provinsi = stringAdapter.fromJson(reader)
              i = i and 0xfffdffff.toInt()
            }
            18 -> {
              religion = stringAdapter.fromJson(reader)
              i = i and 0xfffbffff.toInt()
            }
            19 -> {
              rtRw = stringAdapter.fromJson(reader)
              i = i and 0xfff7ffff.toInt()
            }
            20 -> {
              statusPerkawinan = stringAdapter.fromJson(reader)
              // Index 20 clears bit 20 (0x100000); every mask is the complement of 1 shifted left
              // by the index.
              i = i and 0xffefffff.toInt()
            }
            21 -> {
              subDistrictCode = stringAdapter.fromJson(reader)
              i = i and 0xffdfffff.toInt()
            }
            22 -> {
              tanggalLahir = stringAdapter.fromJson(reader)
              i = i and 0xffbfffff.toInt()
            }
            23 -> {
              tempatLahir = stringAdapter.fromJson(reader)
              i = i and 0xff7fffff.toInt()
            }
            24 -> {
              villageCode = stringAdapter.fromJson(reader)
              // The last key clears bit 24 (0x1000000), the highest bit used.
              i = i and 0xfeffffff.toInt()
            }
          -1 -> {
            // Unknown names are consumed together with their values, so the loop can move on to
            // the next key.
            reader.skipName()
            reader.skipValue()
          }
          }
        }
        // Closing the object consumes its end token before the result is built, leaving the reader
        // on whatever follows.
        reader.endObject()
        // 0xfe000000 keeps bits 25 to 31 set and bits 0 to 24 cleared, so this holds only when all
        // 25 keys were read. If only "nama" is missing, bit 12 stays set, i is 0xfe001000, and
        // control goes to the reflective constructor.
        if (i == 0xfe000000.toInt()) {
          return IdentityUploadResponse.OcrMap(
            agama = agama,
            alamat = alamat,
            berlakuHingga = berlakuHingga,
            cityCode = cityCode,
            golonganDarah = golonganDarah,
            jenisKelamin = jenisKelamin,
            kabupatenKota = kabupatenKota,
            kecamatan = kecamatan,
            kelurahanDesa = kelurahanDesa,
            kewarganegaraan = kewarganegaraan,
            kodePos = kodePos,
            maritalStatus = maritalStatus,
            nama = nama,
            nik = nik,
            occupation = occupation,
            pekerjaan = pekerjaan,
            provinceCode = provinceCode,
            provinsi = provinsi,
            religion = religion,
            rtRw = rtRw,
            statusPerkawinan = statusPerkawinan,
            subDistrictCode = subDistrictCode,
            tanggalLahir = tanggalLahir,
            tempatLahir = tempatLahir,
            villageCode = villageCode
        )
        }
        // The lookup lists 25 String parameters in property order, then the Int mask and the
        // marker type. A change to the property list must be mirrored here and in newInstance
        // below.
        val constructorRef = this.constructorRef
                ?: IdentityUploadResponse.OcrMap::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Absent keys keep null locals, but Kotlin replaces each argument whose mask bit is set
        // with its default; the trailing null fills the marker slot.
        return constructorRef.newInstance(
            agama,
            alamat,
            berlakuHingga,
            cityCode,
            golonganDarah,
            jenisKelamin,
            kabupatenKota,
            kecamatan,
            kelurahanDesa,
            kewarganegaraan,
            kodePos,
            maritalStatus,
            nama,
            nik,
            occupation,
            pekerjaan,
            provinceCode,
            provinsi,
            religion,
            rtRw,
            statusPerkawinan,
            subDistrictCode,
            tanggalLahir,
            tempatLahir,
            villageCode,
            i,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityUploadResponse.OcrMap?): Unit {
        if (value_ == null) {
          // Rejects a null OcrMap before anything is written, so the writer is never left holding
          // an open object.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key name written below matches an options entry, so the output reads back into the
        // same properties through fromJson.
        writer.beginObject()
        writer.name("agama")
        stringAdapter.toJson(writer, value_.agama)
        writer.name("alamat")
        stringAdapter.toJson(writer, value_.alamat)
        writer.name("berlaku_hingga")
        stringAdapter.toJson(writer, value_.berlakuHingga)
        writer.name("city_code")
        stringAdapter.toJson(writer, value_.cityCode)
        writer.name("golongan_darah")
        stringAdapter.toJson(writer, value_.golonganDarah)
        writer.name("jenis_kelamin")
        stringAdapter.toJson(writer, value_.jenisKelamin)
        writer.name("kabupaten_kota")
        stringAdapter.toJson(writer, value_.kabupatenKota)
        writer.name("kecamatan")
        stringAdapter.toJson(writer, value_.kecamatan)
        writer.name("kelurahan_desa")
        stringAdapter.toJson(writer, value_.kelurahanDesa)
        writer.name("kewarganegaraan")
        stringAdapter.toJson(writer, value_.kewarganegaraan)
        writer.name("kode_pos")
        stringAdapter.toJson(writer, value_.kodePos)
        writer.name("marital_status")
        stringAdapter.toJson(writer, value_.maritalStatus)
        writer.name("nama")
        stringAdapter.toJson(writer, value_.nama)
        writer.name("nik")
        stringAdapter.toJson(writer, value_.nik)
        writer.name("occupation")
        stringAdapter.toJson(writer, value_.occupation)
        writer.name("pekerjaan")
        stringAdapter.toJson(writer, value_.pekerjaan)
        writer.name("province_code")
        stringAdapter.toJson(writer, value_.provinceCode)
        writer.name("provinsi")
        stringAdapter.toJson(writer, value_.provinsi)
        writer.name("religion")
        stringAdapter.toJson(writer, value_.religion)
        writer.name("rt_rw")
        stringAdapter.toJson(writer, value_.rtRw)
        writer.name("status_perkawinan")
        stringAdapter.toJson(writer, value_.statusPerkawinan)
        writer.name("sub_district_code")
        stringAdapter.toJson(writer, value_.subDistrictCode)
        writer.name("tanggal_lahir")
        stringAdapter.toJson(writer, value_.tanggalLahir)
        writer.name("tempat_lahir")
        stringAdapter.toJson(writer, value_.tempatLahir)
        writer.name("village_code")
        stringAdapter.toJson(writer, value_.villageCode)
        writer.endObject()
    }

    /**
     * Capacity 51 is the exact length of the built string.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("IdentityUploadResponse.OcrMap").append(')')
    }
}
