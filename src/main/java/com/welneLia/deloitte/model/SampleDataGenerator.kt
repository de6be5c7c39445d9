/*
 * Builds a fixed in-memory list of five ProjectCard objects, each given a slice of one shared list
 * of five users; nothing is read from outside, and each call constructs new lists and cards.
 */
package com.welneLia.deloitte.model

/**
 * As a Kotlin object there is a single instance, so callers use
 * SampleDataGenerator.generateSampleCards() directly.
 */
object SampleDataGenerator {
    /**
     * Every call returns a new list with isExpanded left at its default false on all five cards,
     * so expansion state set on one returned list does not carry over to the next call.
     */
    fun generateSampleCards(): List<ProjectCard> {
        // Five users with ids "1" to "5"; the cards below reuse these same User instances, so one
        // user can appear on several cards.
        val sampleUsers = listOf(
            User("1", "John Doe", "https://i.pravatar.cc/150?img=1"),
            User("2", "Jane Smith", "https://i.pravatar.cc/150?img=2"),
            User("3", "Mike Johnson", "https://i.pravatar.cc/150?img=3"),
            User("4", "Sarah Wilson", "https://i.pravatar.cc/150?img=4"),
            User("5", "Tom Brown", "https://i.pravatar.cc/150?img=5")
        )

        // Slices pick users by position: take(3) gives users 1-3, drop(1).take(2) gives 2-3,
        // drop(2).take(4) asks for four but only 3-5 remain so it gets three, drop(3).take(2)
        // gives 4-5, and take(2) gives 1-2.
        return listOf(
            ProjectCard(
                id = "PRJ-001",
                title = "Mobile App Redesign",
                status = CardStatus.ACTIVE,
                description = "Complete redesign of the mobile application with new UI/UX patterns and improved user experience.",
                createdDate = "Jan 15, 2024",
                dueDate = "Mar 30, 2024",
                assignedUsers = sampleUsers.take(3),
                priority = "High",
                category = "Design"
            ),
            ProjectCard(
                id = "PRJ-002",
                title = "Backend API Integration",
                status = CardStatus.PENDING,
                description = "Integrate new REST APIs for user authentication and data synchronization across platforms.",
                createdDate = "Feb 01, 2024",
                dueDate = "Apr 15, 2024",
                assignedUsers = sampleUsers.drop(1).take(2),
                priority = "Medium",
                category = "Development"
            ),
            ProjectCard(
                id = "PRJ-003",
                title = "Database Migration",
                status = CardStatus.COMPLETED,
                description = "Migrate from MySQL to PostgreSQL with data integrity validation and performance optimization.",
                createdDate = "Dec 10, 2023",
                dueDate = "Jan 20, 2024",
                assignedUsers = sampleUsers.drop(2).take(4),
                priority = "Critical",
                category = "Infrastructure"
            ),
            ProjectCard(
                id = "PRJ-004",
                title = "Security Audit",
                status = CardStatus.ACTIVE,
                description = "Comprehensive security review and penetration testing of all system components.",
                createdDate = "Feb 20, 2024",
                dueDate = "May 10, 2024",
                assignedUsers = sampleUsers.drop(3).take(2),
                priority = "High",
                category = "Security"
            ),
            ProjectCard(
                id = "PRJ-005",
                title = "Performance Optimization",
                status = CardStatus.CANCELLED,
                description = "Optimize application performance through code refactoring and database query improvements.",
                createdDate = "Jan 05, 2024",
                dueDate = "Feb 28, 2024",
                assignedUsers = sampleUsers.take(2),
                priority = "Low",
                category = "Optimization"
            )
        )
    }
}
