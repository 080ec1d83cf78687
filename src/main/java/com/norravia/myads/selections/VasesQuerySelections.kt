/*
 * Lays out, as Apollo compiled selections, the tree read from b2c.vasList, called with adId and
 * packetId, which splits into three branches: bundles, vas_list and metadata. Each level is a
 * private list that its parent passes to selections(), and __root returns the outermost list.
 * Bundles carry pricing and a list of features, and the features hold label, description and
 * extended_description objects. Vas_list items hold those objects directly, through their own
 * copies of the lists, which are the names ending in 1. Pricing in both branches is read through
 * the shared PricingSelections fragment. Properties initialize top to bottom, so every list must
 * appear above its first user.
 */
package com.norravia.myads.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.norravia.myads.fragment.selections.PricingSelections
import com.norravia.myads.type.B2C
import com.norravia.myads.type.GraphQLBoolean
import com.norravia.myads.type.GraphQLString
import com.norravia.myads.type.JSON
import com.norravia.myads.type.ProductPriceMap
import com.norravia.myads.type.VasList
import com.norravia.myads.type.VasListExtendedDescription
import com.norravia.myads.type.VasListFeatures
import com.norravia.myads.type.VasListLabel
import com.norravia.myads.type.VasListMetaData
import com.norravia.myads.type.VasListVariant
import com.norravia.myads.type.VasListVariantBundle

public object VasesQuerySelections {
  /**
   * __typename is requested next to the fragment so that the parser can check whether the returned
   * object is a ProductPriceMap, the only entry in possibleTypes, before it applies the fragment's
   * fields.
   */
  private val __typenamae: CompiledField = CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build()

  /**
   * Pricing under each bundle is __typename plus the PricingSelections fields, and the fragment's
   * fields are included only when the type condition matches.
   */
  private val pricing: List<CompiledSelection> = listOf(
    __typenamae,
    CompiledFragment.Builder(
      typeCondition = "ProductPriceMap",
      possibleTypes = listOf("ProductPriceMap")
    ).selections(PricingSelections.__root)
    .build()
  )

  private val label: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "template",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Unlike label, the description object also carries variables as raw JSON, while its parent
   * field still declares it as VasListLabel.
   */
  private val description: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "template",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "variables",
      type = JSON.type
    ).build()
  )

  /**
   * Benefits is a nullable list of nullable strings, since neither the list nor its elements are
   * wrapped in notNull.
   */
  private val extendedDescription: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "benefits",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * Fields of each feature of a bundle; label, description and extended_description expand into
   * the three lists above, which is why those lists come first.
   */
  private val features: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = VasListLabel.type
    ).selections(label)
    .build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = VasListLabel.type
    ).selections(description)
    .build(),
    CompiledField.Builder(
      name = "extended_description",
      type = VasListExtendedDescription.type
    ).selections(extendedDescription)
    .build()
  )

  /**
   * Fields of each bundle; here label is a plain string, unlike vas_list items, where label is an
   * object holding a template, so the two branches give different label shapes.
   */
  private val bundles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pricing",
      type = ProductPriceMap.type
    ).selections(pricing)
    .build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "preselected",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "significantly_exceeds_ad_expiration",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "owned_product_expiration_timestamp",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "features",
      type = VasListFeatures.type.list()
    ).selections(features)
    .build()
  )

  /**
   * Second __typename field, built the same way as the first and used only by pricing1 under
   * vas_list items.
   */
  private val __typenamae1: CompiledField = CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build()

  private val pricing1: List<CompiledSelection> = listOf(
    __typenamae1,
    CompiledFragment.Builder(
      typeCondition = "ProductPriceMap",
      possibleTypes = listOf("ProductPriceMap")
    ).selections(PricingSelections.__root)
    .build()
  )

  /**
   * Label1, description1 and extendedDescription1 repeat the shapes of label, description and
   * extendedDescription for the vas_list branch. Editing one branch's list does not change the
   * other branch.
   */
  private val label1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "template",
      type = GraphQLString.type
    ).build()
  )

  private val description1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "template",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "variables",
      type = JSON.type
    ).build()
  )

  private val extendedDescription1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "benefits",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * Fields of each vas_list item. Compared with a bundle, it selects label, description and
   * extended_description directly instead of through features, and it adds duration as a string.
   */
  private val vasListVariants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pricing",
      type = ProductPriceMap.type
    ).selections(pricing1)
    .build(),
    CompiledField.Builder(
      name = "label",
      type = VasListLabel.type
    ).selections(label1)
    .build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = VasListLabel.type
    ).selections(description1)
    .build(),
    CompiledField.Builder(
      name = "extended_description",
      type = VasListExtendedDescription.type
    ).selections(extendedDescription1)
    .build(),
    CompiledField.Builder(
      name = "preselected",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "significantly_exceeds_ad_expiration",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "owned_product_expiration_timestamp",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Ad-level metadata, selected once under vasList rather than per item: title, currency symbol,
   * three category levels as id and name pairs, and seller type, all nullable strings.
   */
  private val metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ad_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currency_symbol",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cat_l1_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cat_l1_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cat_l2_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cat_l2_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cat_l3_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cat_l3_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "seller_type",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Children of vasList. The qualified VasesQuerySelections references name the same private lists
   * as the bare names would, and all three are already initialized by this point.
   */
  private val vasListSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bundles",
      type = VasListVariantBundle.type.list()
    ).selections(VasesQuerySelections.bundles)
    .build(),
    CompiledField.Builder(
      name = "vas_list",
      type = VasListVariant.type.list()
    ).selections(VasesQuerySelections.vasListVariants)
    .build(),
    CompiledField.Builder(
      name = "metadata",
      type = VasListMetaData.type
    ).selections(VasesQuerySelections.metadata)
    .build()
  )

  /**
   * VasList takes adId and packetId from the operation variables of the same names, so these names
   * must match the operation's variable definitions.
   */
  private val b2c: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "vasList",
      type = VasList.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "adId",
          value = CompiledVariable("adId")
        ).build(),
        CompiledArgument.Builder(
          name = "packetId",
          value = CompiledVariable("packetId")
        ).build()
      ))
      .selections(vasListSelections)
      .build()
  )

  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "b2c",
      type = B2C.type
    ).selections(b2c)
    .build()
  )

  /**
   * Returns the prebuilt rootSelections list on every access; nothing is rebuilt per call.
   */
  public val __root: List<CompiledSelection>
    get() = rootSelections
}
