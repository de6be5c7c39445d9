/*
 * Supplies a fixed, in-memory list of five vendor entries that the listing fragment hands straight
 * to its adapter. The screen therefore always shows the same cards in this order, with no request
 * made for the list itself. Only the card images are fetched later, from their cdnUrl values.
 */
package com.welneLia.kotlin.eap_wellness_demo.listing

object MentalWellbeingVendorsDummyData {
    /**
     * Order here is display order. Each description uses embedded newlines to split its text into
     * separate lines inside the TextView. The first entry's name must stay exactly equal to the
     * string checked in MentalWellbeingListingAdapter, or its button stops opening the plans
     * screen.
     */
    val vendors: List<MentalWellbeingVendorsData> = listOf(
        MentalWellbeingVendorsData(
            name = "Silver Oak Health",
            cdnUrl = "https://cdn1.assets.example/images/cdn_upload/cdn/23191/eaf012b0d7.jpg",
            description = "Silver Oak Health offers EAP services that focus on emotional well-being, stress management and mental health awareness. \nThey cater to companies looking to build a healthy and productive workforce."
        ),
        MentalWellbeingVendorsData(
            name = "Your DOST",
            cdnUrl = "https://cdn1.assets.example/images/cdn_upload/cdn/23189/0fcae51660.jpeg",
            description = "YourDOST is an online emotional wellness platform popular among organizations in India. \nIt connects employees with psychologists, counselors and life coaches. \nTheir services are designed to support mental health, stress management and personal growth."
        ),
        MentalWellbeingVendorsData(
            name = "Truworth Wellness",
            cdnUrl = "https://cdn0.assets.example/images/cdn_upload/cdn/23187/81b13ba2a4.jpg",
            description = "Truworth Wellness is a comprehensive platform that combines EAP services with wellness programs. \nTheir offerings include mental health support, wellness coaching and lifestyle management tools."
        ),
        MentalWellbeingVendorsData(
            name = "1to1 Help",
            cdnUrl = "https://cdn3.assets.example/images/cdn_upload/cdn/23188/50c771ebc8.png",
            description = "1to1Help is one of India's leading EAP providers, offering a wide range of counselling and wellness services. \nTheir platform specializes in mental health support, relationship counselling, financial wellness and work-life balance. \nThey provide services via phone, chat and face-to-face consultations."
        ),
        MentalWellbeingVendorsData(
            name = "Optum",
            cdnUrl = "https://cdn2.assets.example/images/cdn_upload/cdn/23190/e01db6460f.png",
            description = "Optum is a global health services company that offers EAP solutions in India to improve employee well-being. \nTheir EAP covers areas such as mental health, legal and financial advisory and family support. \nOptum provides access to an extensive network of licensed counselors and subject matter experts."
        )
    )
}
