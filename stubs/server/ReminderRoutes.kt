// Backend replacement (stubs/server): ReminderApi. The medication reminders of a patient on a day,
// grouped by hour, their drug details, and marking doses taken ("done") or not ("waiting"). A
// waiting dose more than an hour past its time reads as "missed".
package stubs.server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

fun Router.reminderRoutes(s: State) {
    fun state(r: Obj): String {
        val at = LocalDateTime.of(LocalDate.parse(r.str("reminder_date")), LocalTime.parse(r.str("reminder_drug_hour")))
        return if (r.str("reminder_state") == "waiting" && at.plusHours(1).isBefore(LocalDateTime.now(s.zone))) "missed" else r.str("reminder_state")!!
    }

    fun item(r: Obj): Obj {
        val rec = s.table("medical_records").first { it.str("case_id") == r.str("case_id") }
        val drug = s.drugView(rec, rec.objs("drugs").first { it.int("id") == r.int("medical_record_drug_id") })
        return merge(drug.pick("drug_antibiotics", "drug_category", "drug_code", "drug_condition", "drug_dosage", "drug_instruction",
            "drug_name", "drug_rule", "drug_time", "important_note", "take_medicine_before_eating", "take_medicine_from", "take_medicine_to"),
            obj("id" to r.int("id"), "reminder_drug_hour" to r.str("reminder_drug_hour"), "reminder_state" to state(r),
                "drug_has_taken_at" to r.str("drug_has_taken_at")))
    }

    fun remindersOn(c: Call): List<Obj> {
        val prn = s.ownPrn(c.userId, c.p("prn")).str("prn")
        val date = c.q("reminder_date")?.take(10) ?: s.today().toString()
        return s.table("reminders").filter { it.str("prn") == prn && it.str("reminder_date") == date }
    }

    get("medicalrecord/reminder/{prn}/drugs") { c ->
        val groups = remindersOn(c).groupBy { it.str("reminder_drug_hour")!! }.toSortedMap().map { (hour, rs) ->
            val rec = s.table("medical_records").first { it.str("case_id") == rs.first().str("case_id") }
            val d = LocalDate.parse(rs.first().str("reminder_date"))
            obj("id" to rs.first().int("id"), "prn" to rec.str("prn"), "case_id" to rec.str("case_id"), "case_date" to caseDateTime(rec),
                "case_date_label" to s.caseDateLabel(rec), "reminder_date" to d.toString(), "reminder_date_label" to "${s.dayName(d)}, ${s.dateLabel(d)}",
                "reminder_drug_hour" to hour, "items" to rs.map { item(it) })
        }
        obj("data" to c.page(groups, c.qInt("page"), c.qInt("limit") ?: 100).items)
    }

    get("medicalrecord/reminder/{prn}/drugDetail") { c ->
        val ids = c.q("item_ids")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.toSet()
        val hour = c.q("reminder_drug_hour")
        obj("data" to remindersOn(c).filter { (hour == null || it.str("reminder_drug_hour") == hour) && (ids == null || it.int("id") in ids) }.map { item(it) })
    }

    put("medicalrecord/reminder/{prn}/state") { c ->
        val prn = s.ownPrn(c.userId, c.p("prn")).str("prn")
        val newState = c.body.str("reminder_state")
        if (newState !in setOf("done", "waiting")) throw ApiError(422, "reminder_state harus done atau waiting")
        val ids = c.body.objs("items").mapNotNull { it.int("id") }.toSet()
        val rs = s.table("reminders").filter { it.str("prn") == prn && it.int("id") in ids }
        if (rs.isEmpty()) throw ApiError(404, "Pengingat tidak ditemukan")
        rs.forEach {
            it["reminder_state"] = newState
            it["drug_has_taken_at"] = if (newState == "done") nowIso() else null
            it["updated_at"] = nowIso()
        }
        obj("data" to rs.map { merge(it, obj("reminder_state" to state(it))) })
    }
}
