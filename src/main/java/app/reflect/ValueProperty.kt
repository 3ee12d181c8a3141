package app.reflect

interface ValueProperty
