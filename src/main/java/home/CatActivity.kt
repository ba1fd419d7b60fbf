/*
 * Lets the home screens call care actions CatActivity, an alias of CareAction.
 */
package home

typealias CatActivity = app.model.CareAction
