/*
 * Holds a fixed, in-memory list of counseling session records and hands it out either whole or
 * filtered. The list is built once, when the object is first accessed, and nothing here adds,
 * removes or reorders entries afterwards. The stage getters select records by exact,
 * case-sensitive comparison of the stage field against a constant. The status lookup compares the
 * status field against caller input, ignoring case. Each filtered getter builds a fresh ArrayList
 * on every call, while the full-list getter returns the backing list itself, so a caller that
 * mutates that list changes what every later call sees.
 */
package com.welneLia.kotlin.eap_wellness_demo

/**
 * Singleton manager for counseling session data.
 * This provides centralized access to all sessions including confirmed upcoming and past sessions.
 */
object CounselingSessionManager {

    /**
     * Seeded at object initialization and kept for the life of the process, with no loading or
     * refresh step. Entries are written in the order the inline comments mark: the upcoming block
     * first, then the previous block. The filters below keep that order and never sort, so results
     * come back in list order rather than by the timestamp strings, which are not parsed anywhere
     * in this object.
     */
    private val sessionData: ArrayList<CounselingSessionData> = arrayListOf(
        // Upcoming Sessions (Confirmed)
        CounselingSessionData(
            "382687",
            "Alan Reed",
            "https://cdn.provider.example/images/counsellors/SOH2000084.jpg",
            "2025-09-02T09:25:00.000Z",
            "Work-Life Services",
            "confirmed",
            "upcoming",
            null,
            "video",
            "test"
        ),
        CounselingSessionData(
            "400816",
            "Beth Carter",
            "https://cdn.provider.example/images/counsellors/SOH2013009.jpg",
            "2025-08-26T10:45:00.000Z",
            "Diet and Nutrition",
            "confirmed",
            "upcoming",
            null,
            "video",
            ""
        ),
        CounselingSessionData(
            "399890",
            "Clara Dunn",
            "https://cdn.provider.example/images/counsellors/SOH2343768.jpg",
            "2025-08-25T05:40:00.000Z",
            "Thoughts & Mood",
            "confirmed",
            "upcoming",
            null,
            "video",
            "Test "
        ),
        CounselingSessionData(
            "399890",
            "Dana Ellis",
            "https://cdn.maker.example/images/cdn_upload/cdn/23218/cebf2e06de.jpg",
            "2025-08-28T05:40:00.000Z",
            "Habits and Addictions",
            "confirmed",
            "upcoming",
            null,
            "video",
            "Test"
        ),

        // Previous Sessions
        CounselingSessionData(
            "375270",
            "Dana Ellis",
            "https://cdn.provider.example/images/counsellors/SOH2106437.jpg",
            "2024-12-20T08:45:00.000Z",
            "Habits and Addictions",
            "completed",
            "previous",
            "https://secure.provider.example/appointments/?uid=EWAP000001&counsellor_id=SOH2106437",
            "video",
            "user@mail.example, can u pls send the invite to my email id, Im from the HR team, looking to have a demo session, before we onboard Provider Co.\nMu mobile - 5550100000"
        ),
        CounselingSessionData(
            "373603",
            "Dana Ellis",
            "https://cdn.provider.example/images/counsellors/SOH2106437.jpg",
            "2024-12-18T08:45:00.000Z",
            "Sleep Better",
            "noshow",
            "previous",
            null,
            "video",
            ""
        ),
        CounselingSessionData(
            "336871",
            "Erin Foster",
            "https://cdn.provider.example/images/counsellors/SOH2007326.jpg",
            "2024-11-17T23:45:00.000Z",
            "Interpersonal Relationships",
            "cancelled",
            "previous",
            null,
            "phone",
            "This is a test by Sam. "
        ),
        CounselingSessionData(
            "336876",
            "Fiona Grant",
            "https://cdn.provider.example/images/counsellors/SOH2512801.jpg",
            "2024-11-12T04:30:00.000Z",
            "Diet and Nutrition",
            "cancelled",
            "previous",
            null,
            "phone",
            "This is a test booking by Sam Turner."
        ),
        CounselingSessionData(
            "304440",
            "Grace Hill",
            "https://cdn.provider.example/images/counsellors/SOH2019256.jpg",
            "2024-10-30T08:00:00.000Z",
            "Stress Management",
            "noshow",
            "previous",
            null,
            "phone",
            "test session"
        ),
        CounselingSessionData(
            "297768",
            "Hannah Irwin",
            "https://cdn.provider.example/images/counsellors/SOH2508613.jpg",
            "2024-10-08T04:30:00.000Z",
            "Work Related",
            "cancelled",
            "previous",
            null,
            "phone",
            ""
        ),
        CounselingSessionData(
            "292913",
            "Fiona Grant",
            "https://cdn.provider.example/images/counsellors/SOH2512801.jpg",
            "2024-10-01T10:10:00.000Z",
            "Reduce Worries",
            "cancelled",
            "previous",
            null,
            "phone",
            "Trial given to employee"
        ),
        CounselingSessionData(
            "250152",
            "Fiona Grant",
            "https://cdn.provider.example/images/counsellors/SOH2512801.jpg",
            "2024-08-29T04:30:00.000Z",
            "Thoughts & Mood",
            "cancelled",
            "previous",
            null,
            "video",
            ""
        ),
        CounselingSessionData(
            "220234",
            "Iris Jones",
            "https://cdn.provider.example/images/counsellors/SOH2450007.jpg",
            "2024-08-02T05:40:00.000Z",
            "Interpersonal Relationships",
            "cancelled",
            "previous",
            null,
            "phone",
            "addiction"
        ),
        CounselingSessionData(
            "212703",
            "JANE KELLY MOORE",
            "https://cdn.provider.example/images/counsellors/SOH2005922.jpg",
            "2024-07-30T10:30:00.000Z",
            "Loss and Change",
            "cancelled",
            "previous",
            null,
            "phone",
            ""
        ),
        CounselingSessionData(
            "6656eba0c5fcd5e5ff0d5388",
            "Kara Lane",
            "https://cdn.provider.example/images/counsellors/SOH2000065.jpg",
            "2024-06-28T07:20:00.000Z",
            "Thoughts & Mood",
            "noshow",
            "previous",
            null,
            "phone",
            "demo"
        ),
        CounselingSessionData(
            "6661aaabc597d28c94b8b918",
            "Lena Marsh",
            "https://cdn.provider.example/images/counsellors/SOH2000015.jpg",
            "2024-06-18T04:40:00.000Z",
            "Stress",
            "cancelled",
            "previous",
            null,
            "phone",
            ""
        ),
        CounselingSessionData(
            "6656eb2ef4b9ad7a9aecbdb1",
            "Mark N Owens",
            "https://cdn.provider.example/images/counsellors/SOH2448634.jpg",
            "2024-06-01T12:40:00.000Z",
            "Reduce Worries",
            "noshow",
            "previous",
            null,
            "video",
            "demo"
        ),
        CounselingSessionData(
            "6629d6e9f19e9bd9d2207398",
            "Nora Price",
            "https://cdn.provider.example/images/counsellors/SOH2149886.jpg",
            "2024-04-25T10:00:00.000Z",
            "Reduce Worries",
            "noshow",
            "previous",
            null,
            "video",
            ""
        ),
        CounselingSessionData(
            "65eac518e069af4e1731dd77",
            "Olive Quinn",
            "https://cdn.provider.example/images/counsellors/SOH2022804.jpg",
            "2024-03-26T11:30:00.000Z",
            "Sleep Better",
            "noshow",
            "previous",
            null,
            "video",
            "No"
        ),
        CounselingSessionData(
            "65eaea2ac1feb704bd050f3f",
            "Paula R",
            "https://cdn.provider.example/images/counsellors/SOH2000109.jpg",
            "2024-03-17T08:00:00.000Z",
            "Habits and Addictions",
            "noshow",
            "previous",
            null,
            "video",
            ""
        )
    )

    /**
     * Get all session data
     */
    fun getSessionData(): ArrayList<CounselingSessionData> {
        // Returns the backing list itself, not a copy, so there is no isolation here. A caller
        // that calls add, remove or clear on the result changes sessionData directly. That change
        // then shows up in every later call to this method and to the three filtered getters,
        // because they all read this same list.
        return sessionData
    }

    /**
     * Get only upcoming sessions
     */
    fun getUpcomingSessions(): ArrayList<CounselingSessionData> {
        // filter produces a new list in the original order, and wrapping it in ArrayList gives the
        // caller a separate mutable container. Adding or removing items in the result leaves
        // sessionData unchanged, but the elements are the same objects the backing list holds. The
        // match is exact and case-sensitive, so a stage of "Upcoming" or "upcoming " is not
        // returned. If no entry matches, the result is an empty list, never null.
        return ArrayList(sessionData.filter { it.stage == "upcoming" })
    }

    /**
     * Get only past sessions
     */
    fun getPastSessions(): ArrayList<CounselingSessionData> {
        // This works the same way as the upcoming filter, with the exact string "previous". An
        // entry whose stage is neither "upcoming" nor "previous" is returned by neither getter and
        // can only be reached through getSessionData or getSessionsByStatus.
        return ArrayList(sessionData.filter { it.stage == "previous" })
    }

    /**
     * Get sessions by status
     */
    fun getSessionsByStatus(status: String): ArrayList<CounselingSessionData> {
        // Unlike the stage getters, this comparison ignores case. For example, "NOSHOW" or
        // "NoShow" both select the entries whose status is "noshow", and "Cancelled" selects the
        // "cancelled" ones. The input is not trimmed, so "confirmed " with a trailing space
        // matches nothing and yields an empty list. An empty argument matches only entries whose
        // status is itself empty. Each call returns a new ArrayList in backing-list order.
        return ArrayList(sessionData.filter { it.status.equals(status, ignoreCase = true) })
    }
}
