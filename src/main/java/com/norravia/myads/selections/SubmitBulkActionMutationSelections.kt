/*
 * Describes, as Apollo compiled selections, the response shape of a mutation that runs a bulk
 * action on ads. The shape nests three levels: b2c, then bulkActions, then executeBulkActions, and
 * only the id of the result is read. Each level is a private list that its parent passes to
 * selections(), and __root hands out the outermost list. Kotlin object properties initialize in
 * textual order, so each child list must stay declared above the parent that uses it, or the
 * parent would capture null.
 */
package com.norravia.myads.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.norravia.myads.type.AdBulkActionsResponse
import com.norravia.myads.type.B2CMutation
import com.norravia.myads.type.BulkActions
import com.norravia.myads.type.GraphQLString

public object SubmitBulkActionMutationSelections {
  /**
   * Leaf selection of the mutation result: only id, wrapped in notNull, so the parsed id is a
   * non-nullable string.
   */
  private val executeBulkActions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val bulkActions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "executeBulkActions",
      type = AdBulkActionsResponse.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "actionType",
          value = CompiledVariable("actionType")
        ).build(),
        CompiledArgument.Builder(
          name = "adIds",
          value = CompiledVariable("adIds")
        ).build(),
        CompiledArgument.Builder(
          name = "executeOneByOne",
          value = CompiledVariable("executeOneByOne")
        ).build(),
        CompiledArgument.Builder(
          name = "selectAll",
          value = CompiledVariable("selectAll")
        ).build(),
        CompiledArgument.Builder(
          name = "status",
          value = CompiledVariable("status")
        ).build()
      ))
      .selections(executeBulkActions)
      .build()
  )

  private val b2c: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bulkActions",
      type = BulkActions.type
    ).selections(bulkActions)
    .build()
  )

  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "b2c",
      type = B2CMutation.type
    ).selections(b2c)
    .build()
  )

  public val __root: List<CompiledSelection>
    get() = rootSelections
}
