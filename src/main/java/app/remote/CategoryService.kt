package app.remote

import model.Category
import model.CategoryRequest

/**
 * The backend's ad list (the drawer's tiles).
 */
interface CategoryService {
    suspend fun listCategories(request: CategoryRequest): List<Category>
}
