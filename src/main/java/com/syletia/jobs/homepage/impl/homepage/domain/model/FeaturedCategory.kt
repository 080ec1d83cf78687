package com.syletia.jobs.homepage.impl.homepage.domain.model

/** A category of jobs that the jobs homepage offers to browse. */
data class FeaturedCategory(val id: String, val name: String, val hasSubcategories: Boolean)

/** A search the user ran before: its phrase and category. */
data class RecentSearch(val query: String?, val categoryId: String?, val categoryName: String?)
