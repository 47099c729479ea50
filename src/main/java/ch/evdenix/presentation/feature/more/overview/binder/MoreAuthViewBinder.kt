/*
 * Binds the sign-in row of the More list from a MoreAuthUiModel. The model's logged flag chooses
 * between the login container and the logged container. An overlay covers the row while a login or
 * logout is running. Every button hands the bound model to the Listener, which carries out the
 * actual auth actions.
 */
package ch.evdenix.presentation.feature.more.overview.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.evdenix.databinding.ItemMoreAuthBinding
import ch.evdenix.presentation.feature.more.overview.model.MoreAuthUiModel
import ch.evdenix.presentation.utils.visibleOrInvisible
import ch.evdenix.presentation.widget.recycler.multi.MultiTypeViewBinder

class MoreAuthViewBinder(private val listener: Listener) :
    MultiTypeViewBinder<MoreAuthViewBinder.ViewHolder, MoreAuthUiModel> {

    /**
     * Claims only MoreAuthUiModel items; any other model is left to other binders.
     */
    override fun isValidModel(model: Any) = model is MoreAuthUiModel

    interface Listener {
        fun onAuthLoginClicked(uiModel: MoreAuthUiModel)
        fun onAuthRegisterClicked(uiModel: MoreAuthUiModel)
        fun onAuthPassResetClicked(uiModel: MoreAuthUiModel)
        fun onAuthLogoutClicked(uiModel: MoreAuthUiModel)
        fun onAuthProfileClicked(uiModel: MoreAuthUiModel)
    }

    class ViewHolder(val binding: ItemMoreAuthBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(ItemMoreAuthBinding.inflate(inflater, parent, false))

    /**
     * Runs on every rebind, so each click lambda is replaced and captures the model from this
     * bind; a recycled holder never reports an earlier model.
     */
    override fun onBindViewHolder(holder: ViewHolder, uiModel: MoreAuthUiModel) = with(holder) {
        // Swallows clicks while the overlay is shown
        binding.runningContainer.setOnClickListener { }
        /**
         * anythingRunning is true for either a login or a logout, so the overlay covers both,
         * while each spinner below follows only its own flag.
         */
        binding.runningContainer.visibleOrInvisible(uiModel.anythingRunning)
        /**
         * Login and logged containers use opposite conditions, so exactly one of them is visible
         * for any model; for example, logged=true shows only the email with the logout and profile
         * buttons.
         */
        binding.loginContainer.visibleOrInvisible(!uiModel.logged)
        binding.loginProgress.visibleOrInvisible(uiModel.loginRunning)
        binding.loginButton.setOnClickListener { listener.onAuthLoginClicked(uiModel) }
        binding.registerButton.setOnClickListener { listener.onAuthRegisterClicked(uiModel) }
        binding.passResetButton.setOnClickListener {
            listener.onAuthPassResetClicked(uiModel)
        }

        binding.loggedContainer.visibleOrInvisible(uiModel.logged)
        /**
         * Set even while logged out, when the logged container is hidden.
         */
        binding.loggedEmail.text = uiModel.email
        binding.logoutProgress.visibleOrInvisible(uiModel.logoutRunning)
        binding.logoutButton.setOnClickListener { listener.onAuthLogoutClicked(uiModel) }
        binding.profileButton.setOnClickListener { listener.onAuthProfileClicked(uiModel) }
    }

}
