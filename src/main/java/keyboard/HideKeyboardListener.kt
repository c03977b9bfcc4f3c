package keyboard

/** A screen whose soft keyboard closes when the user touches outside a text field (BaseActivity sets that up). */
interface HideKeyboardListener
