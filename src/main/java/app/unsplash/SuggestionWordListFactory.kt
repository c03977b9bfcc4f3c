package app.unsplash

/** The words a search must not send (DefaultBlockedKeywords), lowercase. */
class SuggestionWordListFactory : () -> List<String> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<String> = DefaultBlockedKeywords.INSTANCE.invoke() as List<String>
}
