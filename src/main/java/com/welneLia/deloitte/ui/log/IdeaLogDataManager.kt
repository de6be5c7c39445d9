/*
 * Holds process-wide typed-in text and chosen contacts for log fields, keyed by field id, so
 * values outlive the views that edit them. fieldToCardMap links each registered field id to its
 * card id, which lets cleanUpCardData drop all of one card's entries when that card is deleted.
 * Fields must be registered with their card for that cleanup to reach them.
 */
package com.welneLia.deloitte.ui.log

import com.welneLia.utils.chipView.SimpleContact

object IdeaLogDataManager {
    // Simple storage maps - no external dependencies
    private val userInputData = mutableMapOf<String, String>()
    private val selectedContactsData = mutableMapOf<String, MutableList<SimpleContact>>()
    
    // Card-specific field tracking
    private val fieldToCardMap = mutableMapOf<String, Int>()
    
    fun registerFieldWithCard(fieldId: String, cardId: Int) {
        fieldToCardMap[fieldId] = cardId
        android.util.Log.d("IdeaLogDebug", "Registered field $fieldId with card $cardId")
    }
    
    fun getCardIdForField(fieldId: String): Int? {
        return fieldToCardMap[fieldId]
    }
    
    fun cleanUpCardData(cardId: Int) {
        // filter builds a separate map, so removing entries from fieldToCardMap inside the loop
        // does not change the key set being iterated.
        val fieldsToRemove = fieldToCardMap.filter { it.value == cardId }.keys
        fieldsToRemove.forEach { fieldId ->
            userInputData.remove(fieldId)
            selectedContactsData.remove(fieldId)
            fieldToCardMap.remove(fieldId)
        }
        android.util.Log.d("IdeaLogDebug", "Cleaned up ${fieldsToRemove.size} fields for card $cardId")
    }
    
    // Text save/get methods
    
    fun saveTextData(fieldId: String, value: String) {
        userInputData[fieldId] = value
        android.util.Log.d("IdeaLogDebug", "Singleton saved: $fieldId = $value")
    }
    
    fun getTextData(fieldId: String): String {
        // An empty string is returned when nothing was saved, so callers cannot tell an absent
        // value from a saved empty one.
        val value = userInputData[fieldId] ?: ""
        android.util.Log.d("IdeaLogDebug", "Singleton retrieved: $fieldId = $value")
        return value
    }
    
    // Contact list save/get methods
    fun saveContactsList(fieldId: String, contacts: MutableList<SimpleContact>) {
            // The given list itself is stored, so later changes the caller makes to it show up
            // here.
            selectedContactsData[fieldId] = contacts

    }
    
    /** Replaces the field's stored contacts with the given ones (the view's current tokens). */
    fun updateContactsList(fieldId: String, contacts: Collection<SimpleContact>) {
        selectedContactsData[fieldId] = contacts.toMutableList()
    }

    fun getContactsList(fieldId: String): List<SimpleContact> {
        return selectedContactsData[fieldId] ?: arrayListOf()
    }
    
    // Add single contact to list
    fun addContact(fieldId: String, contact: SimpleContact) {
        if (!selectedContactsData.containsKey(fieldId)) {
            selectedContactsData[fieldId] = mutableListOf()
        }

        // Duplicates are judged by email alone: a second contact with the same email is not added
        // even if other details differ.
        if (selectedContactsData[fieldId]?.any { it.email == contact.email } != true) {
            selectedContactsData[fieldId]?.add(contact)
            android.util.Log.d("IdeaLogDebug", "Added contact with email: ${contact.email}")
        } else {
            android.util.Log.d("IdeaLogDebug", "Contact with email ${contact.email} already exists, not adding duplicate")
        }
    }
    
    // Remove contact from list
    fun removeContact(fieldId: String, contact: SimpleContact) {
        // Every stored contact with the same email is removed.
        selectedContactsData[fieldId]?.removeAll { it.email == contact.email }
    }
    
    // Clear all data
    fun clearAll() {
        userInputData.clear()
        selectedContactsData.clear()
    }
}
