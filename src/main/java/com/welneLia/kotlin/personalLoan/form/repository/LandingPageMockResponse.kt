/*
 * Holds a fixed JSON document, stored as a compile-time string constant, with the same layout as
 * the landing-page form response. At the top level are a message, a success flag, data type
 * "form", a vendor id and a data array of three pages numbered 1 to 3. Each page lists sections
 * under form_data. Each section lists fields with a type, name, label, visibility flag, validation
 * regex and priority, plus options on drop-downs and mandatory or fixed flags on some.
 */
package com.welneLia.kotlin.personalLoan.form.repository

/**
 * This class only holds the constant below and has no state or behaviour of its own.
 */
class LandingPageMockResponse {
    /**
     * Because the constant lives in the companion object, it can be read as
     * LandingPageMockResponse.mockApiResponse without creating an instance.
     */
    companion object {
        /**
         * In this raw string, backslashes are not escapes, so \\s reaches the JSON parser as an
         * escaped backslash and decodes to \s in the regex. Raw strings still expand templates, so
         * ${'$'} writes a literal dollar sign; a bare dollar right before a closing quote stays as
         * text. After decoding, the pincode pattern accepts "560001" (six digits, first not zero)
         * and rejects "056001".
         */
        const val mockApiResponse = """
{ "message": "Data Found",
"data": [
{
"form_type": "personal",
"page": 1,
"page_title": "Eligibility Check Form",
"form_data": [
{
"section": 1,
"section_name": "Personal Details",
"visibility": true,
"fields": [
{
"type": "text",
"name": "firstname",
"label": "Firstname",
"visibility": true,
"regex": "^[A-Za-z\\s]{1,}[\\.]{0,1}[A-Za-z\\s]{0,}$",
"priority": 1
},
{
"type": "text",
"name": "lastname",
"label": "Lastname",
"visibility": true,
"regex": "^[A-Za-z\\s]{1,}[\\.]{0,1}[A-Za-z\\s]{0,}$",
"priority": 2
},
{
"type": "drop_down",
"name": "gender",
"label": "Gender",
"options": [
"Male",
"Female",
"Other"
],
"visibility": true,
"regex": "",
"priority": 3
}
]
},
{
"section": 2,
"section_name": "Address Details",
"visibility": true,
"fields": [
{
"mandatory": true,
"visibility": true,
"type": "number",
"name": "mobile",
"label": "Phone",
"regex": "^[0-9]{10}$",
"priority": 6
},
{
"mandatory": true,
"type": "number",
"visibility": true,
"label": "Residence Pincode",
"name": "pincode",
"regex": "^[1-9][0-9]{5}${'$'}",
"priority": 7
},
{
"mandatory": true,
"visibility": true,
"name": "pan",
"label": "Pan Card",
"type": "text",
"regex": "^[A-Z]{3}[P][A-Z][0-9]{4}[A-Z]{1}${'$'}",
"priority": 8
},
{
"mandatory": true,
"visibility": true,
"label": "Employer Name",
"name": "employer_name",
"type": "text",
"regex": "^[A-Za-z\\s]{1,}[\\.]{0,1}[A-Za-z\\s]{0,}$",
"priority": 9
},
{
"mandatory": true,
"visibility": true,
"label": "Net Income per month",
"name": "salary",
"fixed": true,
"type": "number",
"regex": "^(0|[1-9][0-9]*)${'$'}",
"priority": 11
},
{
"mandatory": true,
"visibility": true,
"label": "Password",
"name": "password",
"fixed": true,
"type": "password",
"regex": "^[A-Za-z\\s]{1,}[\\.]{0,1}[A-Za-z\\s]{0,}$",
"priority": 12
},
{
"mandatory": true,
"visibility": true,
"label": "Email",
"name": "email",
"fixed": true,
"type": "email",
"regex": "^[A-Za-z\\s]{1,}[\\.]{0,1}[A-Za-z\\s]{0,}$",
"priority": 13
},
{
"mandatory": true,
"visibility": true,
"label": "Upload Bank Statement",
"name": "upload",
"type": "file",
"regex": "",
"priority": 14
}
]
}
]
},
{
"form_type": "personal",
"page": 2,
"page_title": "Education Details Form",
"form_data": [
{
"section": 1,
"section_name": "",
"visibility": true,
"fields": [
{
"type": "text",
"name": "degree",
"label": "Degree",
"visibility": true,
"regex": "^[A-Za-z\\s]{1,}[\\.]{0,1}[A-Za-z\\s]{0,}$",
"priority": 1
},
{
"mandatory": true,
"visibility": true,
"label": "Upload 1 Statement",
"name": "upload",
"type": "file",
"regex": "",
"priority": 14
},
{
"mandatory": true,
"visibility": true,
"label": "Upload 2 Statement",
"name": "upload",
"type": "file",
"regex": "",
"priority": 14
},
{
"type": "number",
"name": "percentage",
"label": "Percentage",
"visibility": true,
"regex": "^[0-9]{2}${'$'}",
"priority": 2
},
{
"type": "drop_down",
"name": "division",
"label": "Division",
"options": [
"First Division",
"Second Division",
"Third Division",
"Other"
],
"visibility": true,
"regex": "",
"priority": 3
},
{
"type": "date",
"name": "pass_date",
"label": "Pass out Date",
"visibility": true,
"regex": "",
"priority": 4
}
]
}
]
},
{
"form_type": "personal",
"page": 3,
"page_title": "Dummy Details Form",
"form_data": [
{
"section": 1,
"section_name": "",
"visibility": true,
"fields": [
{
"type": "text",
"name": "firstfield",
"label": "FirstField",
"visibility": true,
"regex": "^[A-Za-z\\s]{1,}[\\.]{0,1}[A-Za-z\\s]{0,}$",
"priority": 1
},
{
"type": "number",
"name": "secondfield",
"label": "SecondField",
"visibility": true,
"regex": "",
"priority": 2
},
{
"type": "drop_down",
"name": "thirdfield",
"label": "ThirdField",
"options": [
"First Option",
"Second Option",
"Third Option",
"Other"
],
"visibility": true,
"regex": "",
"priority": 3
}
]
}
]
}
],
"success": true,
"data_type": "form",
"vendor_id": "62576"
}
"""
    }
}
